/*
 * Input filter that counts the lines of the text as the edit would leave it.
 */
package app.images;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a text within maxLines lines: an edit that would add a line beyond that is refused.
 */
public final class MaxLinesFilter implements InputFilter {
    private final int maxLines;

    public MaxLinesFilter(int maxLines) {
        this.maxLines = maxLines;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Splices the replacement into dest, so deletions and pastes are counted too.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        int lines = 1;
        for (int i = 0; i < result.length(); i++) if (result.charAt(i) == '\n') lines++;
        // Returning "" drops the edit and null keeps it. With maxLines 2, typing a newline into
        // "a\nb" makes 3 lines and is refused.
        return lines > maxLines ? "" : null;
    }
}
