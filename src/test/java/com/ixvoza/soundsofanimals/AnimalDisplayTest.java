/*
 * Robolectric tests that open AnimalDisplay with a "resource_name" extra and check which picture
 * it shows, which sound it plays, and how the sound's player behaves. The players list is the
 * shared state: a create listener appends each MediaPlayer as it is made, so the tests can tell
 * the first player from later ones by index. They check that Play again frees the old player and
 * starts a new one, that an unknown name falls back to the jungle sounds, and that pausing and
 * stopping the screen releases the player. They also check that the About menu item opens the
 * store listing and that the banner shows its ad text.
 */
package com.ixvoza.soundsofanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnimalDisplayTest {

    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void knowEverySound() {
        // The shadow player needs media info for a source before it will prepare it, so an empty
        // MediaInfo is returned for any data source.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // Players are appended in creation order, so index 0 is the player made when the screen
        // opens and index 1 is the one made by Play again.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private ActivityController<AnimalDisplay> open(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimalDisplay.class)
                .putExtra("resource_name", name);
        // setup() takes the activity through create, start and resume, so the first sound should
        // already be in the STARTED state.
        return Robolectric.buildActivity(AnimalDisplay.class, intent).setup();
    }

    private void assertPlaying(MediaPlayer player, int raw) {
        assertEquals(raw, shadowOf(player).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    private void clickPlayAgain(AnimalDisplay activity) {
        ArrayList<View> buttons = new ArrayList<>();
        activity.getWindow().getDecorView()
                .findViewsWithText(buttons, "Play again", View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first match only; if no view shows "Play again", get(0) throws and the test
        // fails.
        buttons.get(0).performClick();
    }

    /**
     * Opens the screen for name, checks the picture and sound, then clicks Play again, which must
     * free the first player.
     */
    private void assertShowsAndReplays(String name, int mipmap, int raw) {
        // The loop calls this once per animal in the same test instance, so clearing keeps indexes
        // 0 and 1 local to this call.
        players.clear();
        AnimalDisplay activity = open(name).get();
        ImageView picture = activity.findViewById(R.id.animalDisplay);
        assertEquals(name, mipmap, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(name, 1, players.size());
        assertPlaying(players.get(0), raw);

        clickPlayAgain(activity);
        assertEquals(name, 2, players.size());
        assertNotSame(players.get(0), players.get(1));
        assertEquals(name, ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertPlaying(players.get(1), raw);
    }

    @Test
    public void everyAnimalShowsItsPictureAndPlaysItsSoundAgain() throws Exception {
        // Each raw resource must have a mipmap with the same name, or getField throws
        // NoSuchFieldException. getInt(null) reads the static id.
        for (Field raw : R.raw.class.getFields()) {
            String name = raw.getName();
            assertShowsAndReplays(name, R.mipmap.class.getField(name).getInt(null), raw.getInt(null));
        }
    }

    @Test
    public void unknownNameFallsBackToJungleSounds() {
        // "zebra" has no raw resource of its own, so the jungle picture and sound are expected.
        assertShowsAndReplays("zebra", R.mipmap.jungle_animal_sounds, R.raw.jungle_animal_sounds);
    }

    @Test
    public void aboutOpensTheStoreListing() {
        AnimalDisplay activity = open("cow").get();
        // PopupMenu is used only to get a real Menu instance to fill.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertEquals("About", menu.findItem(R.id.action_dip_about).getTitle());

        activity.onOptionsItemSelected(menu.findItem(R.id.action_dip_about));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.ixvoza.soundsofanimals"),
                started.getData());
    }

    @Test
    public void leavingTheScreenStopsAndReleasesThePlayer() {
        ActivityController<AnimalDisplay> controller = open("cow");
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());

        // Leaving again, with no player left, must not fail.
        controller.restart().resume().pause().stop();
        // A size of 1 shows that the second round of leaving created no player.
        assertEquals(1, players.size());

        // Back on the screen with no player, Play again still plays.
        clickPlayAgain(controller.restart().resume().get());
        // Index 1 is the player created by the click, since leaving the screen created none.
        assertPlaying(players.get(1), R.raw.cow);
    }

    @Test
    public void bannerLoadsAnAd() {
        TextView banner = open("cow").get().findViewById(R.id.adView_dip);
        // AdView.loadAd sets the text "Ad", so this text shows the screen loaded the banner.
        assertEquals("Ad", banner.getText().toString());
    }
}
