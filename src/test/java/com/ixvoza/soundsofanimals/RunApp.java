package com.ixvoza.soundsofanimals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: does the host's part that a device does for AnimalDisplay, with Robolectric as the
 * host. It opens the screen with the "resource_name" extra set to -Danimal, prints which picture it
 * shows and which sound it plays, and writes the screen to target/screen-NAME.png.
 * Run: mvn -q test -Dtest=RunApp -Danimal=cow
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        String animal = System.getProperty("animal");
        // Robolectric's player decodes no file; it only needs to know that the sound exists.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimalDisplay.class)
                .putExtra("resource_name", animal);
        AnimalDisplay activity = Robolectric.buildActivity(AnimalDisplay.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Resources resources = activity.getResources();
        ImageView picture = activity.findViewById(R.id.animalDisplay);
        System.out.println("picture: mipmap/" + resources.getResourceEntryName(
                shadowOf(picture.getDrawable()).getCreatedFromResId()));
        ShadowMediaPlayer sound = shadowOf(players.get(0));
        System.out.println("sound: raw/" + resources.getResourceEntryName(sound.getSourceResId())
                + " (" + sound.getState() + ")");

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        String file = "target/screen-" + animal + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
