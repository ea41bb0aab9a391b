/*
 * Drives the activity's nu button under Robolectric and checks the listener's player, then shows
 * that "ad" logs appear only once the main looper runs between taps.
 */
package dortavio.gobi.com.dortavio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tapPlaysItsOwnClipAndSomeTapsShowTheAd() throws Exception {
        // Every media source reports a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        TextView button = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.buttonNu);
        assertEquals("nu", button.getText().toString());
        for (int i = 0; i < 20; i++) {
            button.performClick();
        }
        Object listener = shadowOf(button).getOnClickListener();
        // Ties the test to a listener field named exactly player; renaming it throws
        // NoSuchFieldException.
        Field field = listener.getClass().getDeclaredField("player");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(listener);
        assertEquals(R.raw.nu, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
        assertTrue(ShadowLog.getLogsForTag("ad").isEmpty());
        for (int i = 0; i < 40; i++) {
            // The stub interstitial becomes loaded only when its posted task runs here.
            shadowOf(Looper.getMainLooper()).idle();
            button.performClick();
        }
        assertFalse(ShadowLog.getLogsForTag("ad").isEmpty());
    }
}
