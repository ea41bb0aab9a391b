/*
 * Builds a soundboard screen where each button plays its own bundled audio clip and some clicks
 * also show a full-screen interstitial ad. onCreate sets up the Mobile Ads SDK and one
 * interstitial shared by every button, then gives each button a listener that owns a player for
 * its clip. Each click starts the clip, requests an ad, and may show the shared interstitial.
 */
package dortavio.gobi.com.dortavio;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate before any listener is attached, so clicks always find it assigned.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Each listener prepares its player on construction, so all eleven players exist before
        // the first click.
        findViewById(R.id.buttonStaUrat).setOnClickListener(new ButtonListener(R.raw.sta_urat));
        findViewById(R.id.buttonSiSprancenele).setOnClickListener(new ButtonListener(R.raw.si_sprancenele));
        findViewById(R.id.buttonSingur).setOnClickListener(new ButtonListener(R.raw.singur));
        findViewById(R.id.buttonEu).setOnClickListener(new ButtonListener(R.raw.eu));
        findViewById(R.id.buttonEuSuntSmecher).setOnClickListener(new ButtonListener(R.raw.eu_sunt_smecher));
        findViewById(R.id.buttonMiercureSibiului).setOnClickListener(new ButtonListener(R.raw.miercurea_sibiului));
        findViewById(R.id.buttonPePamantMancam).setOnClickListener(new ButtonListener(R.raw.pe_pamant_mancam));
        findViewById(R.id.buttonStaMaiFain).setOnClickListener(new ButtonListener(R.raw.sta_mai_fain));
        findViewById(R.id.buttonNu).setOnClickListener(new ButtonListener(R.raw.nu));
        findViewById(R.id.buttonYe).setOnClickListener(new ButtonListener(R.raw.ye));
        findViewById(R.id.buttonYeDinAla).setOnClickListener(new ButtonListener(R.raw.ye_de_ala));
    }

    private class ButtonListener implements View.OnClickListener {

        /**
         * One player per button, reused across clicks rather than created per click.
         */
        private final MediaPlayer player;

        ButtonListener(final int resourceID) {
            this.player = MediaPlayer.create(MainActivity.this, resourceID);
        }

        @Override
        public void onClick(final View view) {
            this.player.start();

            // Shows the interstitial on roughly four of ten clicks, once it has loaded.
            interstitialAd.loadAd(new AdRequest.Builder().build());
            // Loading is asynchronous, so a show relies on an ad already loaded, typically by an
            // earlier click. Example: nextInt gives 6, and 6 % 3 == 0 passes; 7 gives 1 and skips.
            if(new Random().nextInt(10) % 3 == 0 && interstitialAd.isLoaded()) {
                Log.d("ad", "showing ad");
                interstitialAd.show();
            }
        }
    }
}
