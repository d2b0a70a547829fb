// Stand-in for alxrm AudioWaveView (com.github.alxrm:audiowave-progressbar, not served): bars of the sound's loudness, played part coloured.
package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws raw audio bytes as a row of bars, one per chunk, and colours the bars up to the progress
 * (0 to 100).
 */
public class AudioWaveView extends View {

    private static final int BARS = 40;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] levels = new float[BARS];
    private float progress;

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Splits the bytes into equal chunks and keeps each chunk's mean loudness, 0 to 1. */
    public void setRawData(byte[] raw) {
        java.util.Arrays.fill(levels, 0f);
        if (raw != null && raw.length > 0) {
            int chunk = Math.max(1, raw.length / BARS);
            for (int bar = 0; bar < BARS && bar * chunk < raw.length; bar++) {
                long sum = 0;
                int end = Math.min(raw.length, (bar + 1) * chunk);
                for (int i = bar * chunk; i < end; i++) sum += Math.abs(raw[i]);
                levels[bar] = sum / (float) (end - bar * chunk) / 128f;
            }
        }
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) BARS;
        float middle = getHeight() / 2f;
        int played = Math.round(BARS * progress / 100f);
        for (int bar = 0; bar < BARS; bar++) {
            float half = Math.max(1f, levels[bar] * middle);
            // Fixed colours; the library's view reads its wave colour from XML attributes, ignored
            // here.
            paint.setColor(bar < played ? 0xFF3F51B5 : 0xFFBDBDBD);
            canvas.drawRect(bar * slot + slot / 4f, middle - half, (bar + 1) * slot - slot / 4f, middle + half, paint);
        }
    }
}
