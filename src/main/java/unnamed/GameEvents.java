package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.VibrationEffect;
import android.os.Vibrator;

// Plays the games' ScoreEvents as a short tone and a buzz, as the sound and haptics settings allow.
public final class GameEvents {
    public static final GameEvents INSTANCE = new GameEvents();
    // By ScoreEvent ordinal: MOVE ROTATE LOCK CLEAR1-4 GARBAGE LAUNCH PADDLE BRICK STEEL GOOD BAD LOST LEVEL_UP WIN OVER.
    private static final int[] TONES = {
            ToneGenerator.TONE_PROP_BEEP, ToneGenerator.TONE_PROP_BEEP, ToneGenerator.TONE_PROP_ACK,
            ToneGenerator.TONE_PROP_BEEP2, ToneGenerator.TONE_PROP_BEEP2, ToneGenerator.TONE_PROP_BEEP2, ToneGenerator.TONE_PROP_BEEP2,
            ToneGenerator.TONE_PROP_NACK, ToneGenerator.TONE_PROP_BEEP, ToneGenerator.TONE_PROP_BEEP, ToneGenerator.TONE_PROP_ACK,
            ToneGenerator.TONE_PROP_NACK, ToneGenerator.TONE_PROP_BEEP2, ToneGenerator.TONE_PROP_NACK, ToneGenerator.TONE_PROP_NACK,
            ToneGenerator.TONE_PROP_PROMPT, ToneGenerator.TONE_PROP_PROMPT, ToneGenerator.TONE_PROP_NACK};
    private static final int[] TONE_MS = {20, 20, 40, 80, 120, 160, 240, 120, 40, 20, 30, 30, 80, 80, 200, 200, 300, 300};
    private static final int[] BUZZ_MS = {0, 0, 15, 30, 40, 50, 80, 60, 0, 10, 0, 0, 20, 40, 120, 50, 80, 150};
    private static ToneGenerator tones;
    private static Vibrator vibrator;

    /** Set by the shown game screen (GameWidgets.playAudio); both off when it leaves. */
    static void setup(Context context, boolean sound, boolean haptics) {
        if (tones != null) {
            tones.release();
        }
        tones = sound ? new ToneGenerator(AudioManager.STREAM_MUSIC, 80) : null;
        vibrator = haptics ? context.getSystemService(Vibrator.class) : null;
    }

    public static void play(ScoreEvent event) {
        int i = event.ordinal();
        if (tones != null) {
            tones.startTone(TONES[i], TONE_MS[i]);
        }
        if (vibrator != null && BUZZ_MS[i] > 0) {
            vibrator.vibrate(VibrationEffect.createOneShot(BUZZ_MS[i], VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
