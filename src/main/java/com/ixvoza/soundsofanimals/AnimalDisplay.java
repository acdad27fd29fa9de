/*
 * Shows one animal picture and plays its sound, picked by the "resource_name" string extra on the
 * starting Intent, and loads a banner ad when created. onCreate maps that string to a mipmap image
 * and a raw sound through one switch. PlayAgain maps it again to the same raw sound through a
 * second switch, so both methods depend on the resourceName field that onCreate sets. The shared
 * music field holds the one live MediaPlayer: onStop stops, releases and clears it, and PlayAgain
 * releases any earlier player before creating the next. An options menu item opens the app's own
 * store listing.
 */
package com.ixvoza.soundsofanimals;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Adding an animal means adding a case with the same key to both switches, plus a mipmap and a raw
 * resource of that name. A key missing from either switch falls to that switch's default and gets
 * the jungle_animal_sounds resources.
 */
public class AnimalDisplay extends AppCompatActivity {

    /**
     * Image view from the layout, assigned once in onCreate; only onCreate's switch sets its
     * picture.
     */
    private ImageView thisImage;

    /**
     * Key read from the Intent extra and used by both switches. Keys compare exactly and
     * case-sensitively, so "Cow" or "cow " would fall to the default.
     */
    private String resourceName;

    /**
     * The current player, or null after onStop. Only one player is kept, so each replacement must
     * release the old one first, or its native resources stay held.
     */
    private MediaPlayer music;

    /**
     * Banner ad view from the layout; it is kept as a field but only used in onCreate.
     */
    private AdView mAdViewDiplay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // The layout must be set before any findViewById call, which otherwise finds nothing and
        // returns null.
        setContentView(R.layout.activity_animal_display);

        mAdViewDiplay = findViewById(R.id.adView_dip);
        // A default request with no extra targeting. loadAd fetches the ad asynchronously, so
        // onCreate continues without waiting for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdViewDiplay.loadAd(adRequest);


         thisImage = findViewById (R.id.animalDisplay);

        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and a switch on a null String
        // throws NullPointerException. Callers therefore have to put "resource_name" on the
        // Intent.
        resourceName = intent.getStringExtra("resource_name");



        // Each case sets the image and starts the sound from resources named like the key; for
        // example "owl" shows R.mipmap.owl and plays R.raw.owl. MediaPlayer.create returns an
        // already prepared player, so start can follow at once.
        switch (resourceName){
            case "cow":
                thisImage.setImageResource(R.mipmap.cow);
                music= MediaPlayer.create(AnimalDisplay.this,R.raw.cow);
                music.start();
                break;
            case "cat":
                thisImage.setImageResource(R.mipmap.cat);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.cat);
                music.start();
                break;

            case "dog":
                thisImage.setImageResource(R.mipmap.dog);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.dog);
                music.start();
                break;

            case "lion":
                thisImage.setImageResource(R.mipmap.lion);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.lion);
                music.start();
                break;

            case "bird_songs":
                thisImage.setImageResource(R.mipmap.bird_songs);
                music= MediaPlayer.create(AnimalDisplay.this,R.raw.bird_songs);
                music.start();
                break;

            case "bear":
                thisImage.setImageResource(R.mipmap.bear);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.bear);
                music.start();
                break;

            case "bee":
                thisImage.setImageResource(R.mipmap.bee);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.bee);
                music.start();
                break;

            case "rattlesnake":
                thisImage.setImageResource(R.mipmap.rattlesnake);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.rattlesnake);
                music.start();
                break;

            case "monkey":
                thisImage.setImageResource(R.mipmap.monkey);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.monkey);
                music.start();
                break;

            case "leopard":
                thisImage.setImageResource(R.mipmap.leopard);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.leopard);
                music.start();
                break;

            case "peacock":
                thisImage.setImageResource(R.mipmap.peacock);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.peacock);
                music.start();
                break;

            case "duck":
                thisImage.setImageResource(R.mipmap.duck);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.duck);
                music.start();
                break;

            case "rhinoceros":
                thisImage.setImageResource(R.mipmap.rhinoceros);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.rhinoceros);
                music.start();
                break;

            case "elephant":
                thisImage.setImageResource(R.mipmap.elephant);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.elephant);
                music.start();
                break;

            case "horse":
                thisImage.setImageResource(R.mipmap.horse);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.horse);
                music.start();
                break;

            case "nightingle":
                thisImage.setImageResource(R.mipmap.nightingle);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.nightingle);
                music.start();
                break;

            case "chickens":
                thisImage.setImageResource(R.mipmap.chickens);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.chickens);
                music.start();
                break;

            case "cattle":
                thisImage.setImageResource(R.mipmap.cattle);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.cattle);
                music.start();
                break;

            case "goat":
                thisImage.setImageResource(R.mipmap.goat);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.goat);
                music.start();
                break;

            case "hawk":
                thisImage.setImageResource(R.mipmap.hawk);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.hawk);
                music.start();
                break;

            case "pig":
                thisImage.setImageResource(R.mipmap.pig);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.pig);
                music.start();
                break;

            case "tiger":
                thisImage.setImageResource(R.mipmap.tiger);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.tiger);
                music.start();
                break;

            case "rooster":
                thisImage.setImageResource(R.mipmap.rooster);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.rooster);
                music.start();
                break;

            case "lapwing":
                thisImage.setImageResource(R.mipmap.lapwing);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.lapwing);
                music.start();
                break;

            case "capuchin_monkey":
                thisImage.setImageResource(R.mipmap.capuchin_monkey);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.capuchin_monkey);
                music.start();
                break;

            case "chicks":
                thisImage.setImageResource(R.mipmap.chicks);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.chicks);
                music.start();
                break;

            case "gorilla":
                thisImage.setImageResource(R.mipmap.gorilla);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.gorilla);
                music.start();
                break;

            case "chimpanzee":
                thisImage.setImageResource(R.mipmap.chimpanzee);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.chimpanzee);
                music.start();
                break;

            case "crow":
                thisImage.setImageResource(R.mipmap.crow);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.crow);
                music.start();
                break;

            case "mosquito":
                thisImage.setImageResource(R.mipmap.mosquito);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.mosquito);
                music.start();
                break;

            case "canary":
                thisImage.setImageResource(R.mipmap.canary);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.canary);
                music.start();
                break;

            case "sea_lion":
                thisImage.setImageResource(R.mipmap.sea_lion);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.sea_lion);
                music.start();
                break;

            case "owl":
                thisImage.setImageResource(R.mipmap.owl);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.owl);
                music.start();
                break;

            case "blue_amazon_macaw":
                thisImage.setImageResource(R.mipmap.blue_amazon_macaw);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.blue_amazon_macaw);
                music.start();
                break;

            case "woodpecker":
                thisImage.setImageResource(R.mipmap.woodpecker);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.woodpecker);
                music.start();
                break;

            case "vulture":
                thisImage.setImageResource(R.mipmap.vulture);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.vulture);
                music.start();
                break;

            case "lamb":
                thisImage.setImageResource(R.mipmap.lamb);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.lamb);
                music.start();
                break;

            case "whipperwhilll":
                thisImage.setImageResource(R.mipmap.whipperwhilll);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.whipperwhilll);
                music.start();
                break;

            case "finch":
                thisImage.setImageResource(R.mipmap.finch);
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.finch);
                music.start();
                break;

            case "jungle_animal_sounds":
                thisImage.setImageResource(R.mipmap.jungle_animal_sounds);
                music= MediaPlayer.create(AnimalDisplay.this,R.raw.jungle_animal_sounds);
                music.start();
                break;

             // Any unmatched key, for example "fox", shows and plays the jungle_animal_sounds
             // resources, the same result as that explicit case.
             default:
                 thisImage.setImageResource(R.mipmap.jungle_animal_sounds);
                 music= MediaPlayer.create(AnimalDisplay.this,R.raw.jungle_animal_sounds);
                 music.start();
                 break;

        }





    }

    /**
     * Runs whenever the activity stops being visible, so leaving the screen stops the sound and
     * frees the player. Coming back does not restart the sound, since onCreate is not called
     * again; only PlayAgain creates a new player.
     */
    @Override
    public void onStop()
    {
        // The player may already have been released by an earlier stop
        if (music != null) {
            // stop comes before release; after release the player object must not be used again.
            music.stop();
            music.release();
            // Clearing the field records that no player exists, which the null checks here and in
            // PlayAgain rely on.
            music = null;
        }
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_animal_display, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Only the about item is handled here; any other item id goes to the superclass.
        if(id== R.id.action_dip_about){

            // An ACTION_VIEW Intent for the app's own store listing page, keyed by its package id;
            // the system picks which installed app opens the link.
            Intent websiteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ixvoza.soundsofanimals"));
            startActivity(websiteIntent);

            // Returning true tells the framework the click was consumed, so no further handling
            // runs.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A public void method taking one View is the form an android:onClick attribute can name.
     * Renaming it or changing its parameters must be matched in any layout that refers to it. Each
     * call stops and releases the previous player, if any, then creates a fresh player for the
     * current resourceName and stores it in music.
     */
    public void PlayAgain(View view) {

        // onStop leaves music null, so there may be no previous player to free.
        if (music != null) {
            // The old player is released but music is not set to null here, because every branch
            // of the switch below, default included, assigns a new player to it.
            music.stop();
            music.release();
        }

        // Uses the same keys and default as onCreate but leaves the image alone, since onCreate
        // already set it. If the two switches ever disagree on a key, the picture shown and the
        // sound replayed would not match.
        switch (resourceName){
            case "cow":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.cow);
                music.start();
                break;
            case "cat":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.cat);
                music.start();
                break;

            case "dog":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.dog);
                music.start();
                break;

            case "lion":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.lion);
                music.start();
                break;

            case "bird_songs":


                music= MediaPlayer.create(AnimalDisplay.this,R.raw.bird_songs);
                music.start();
                break;

            case "bear":


                music=MediaPlayer.create(AnimalDisplay.this,R.raw.bear);
                music.start();
                break;

            case "bee":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.bee);
                music.start();
                break;

            case "rattlesnake":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.rattlesnake);
                music.start();
                break;

            case "monkey":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.monkey);
                music.start();
                break;

            case "leopard":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.leopard);
                music.start();
                break;

            case "peacock":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.peacock);
                music.start();
                break;

            case "duck":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.duck);
                music.start();
                break;

            case "rhinoceros":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.rhinoceros);
                music.start();
                break;

            case "elephant":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.elephant);
                music.start();
                break;

            case "horse":
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.horse);
                music.start();
                break;

            case "nightingle":
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.nightingle);
                music.start();
                break;

            case "chickens":
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.chickens);
                music.start();
                break;

            case "cattle":
                music=MediaPlayer.create(AnimalDisplay.this,R.raw.cattle);
                music.start();
                break;

            case "goat":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.goat);
                music.start();
                break;

            case "hawk":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.hawk);
                music.start();
                break;

            case "pig":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.pig);
                music.start();
                break;

            case "tiger":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.tiger);
                music.start();
                break;

            case "rooster":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.rooster);
                music.start();
                break;

            case "lapwing":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.lapwing);
                music.start();
                break;

            case "capuchin_monkey":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.capuchin_monkey);
                music.start();
                break;

            case "chicks":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.chicks);
                music.start();
                break;

            case "gorilla":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.gorilla);
                music.start();
                break;

            case "chimpanzee":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.chimpanzee);
                music.start();
                break;

            case "crow":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.crow);
                music.start();
                break;

            case "mosquito":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.mosquito);
                music.start();
                break;

            case "canary":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.canary);
                music.start();
                break;

            case "sea_lion":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.sea_lion);
                music.start();
                break;

            case "owl":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.owl);
                music.start();
                break;

            case "blue_amazon_macaw":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.blue_amazon_macaw);
                music.start();
                break;

            case "woodpecker":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.woodpecker);
                music.start();
                break;

            case "vulture":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.vulture);
                music.start();
                break;

            case "lamb":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.lamb);
                music.start();
                break;

            case "whipperwhilll":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.whipperwhilll);
                music.start();
                break;

            case "finch":

                music=MediaPlayer.create(AnimalDisplay.this,R.raw.finch);
                music.start();
                break;

            case "jungle_animal_sounds":

                music= MediaPlayer.create(AnimalDisplay.this,R.raw.jungle_animal_sounds);
                music.start();
                break;

            // Unmatched keys replay jungle_animal_sounds, matching the image that onCreate's own
            // default chose.
            default:

                music= MediaPlayer.create(AnimalDisplay.this,R.raw.jungle_animal_sounds);
                music.start();
                break;

        }





    }
}
