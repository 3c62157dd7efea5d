/*
 * Input filter whose rule is chosen by mode: mode 0 rejects insertions containing certain
 * character types, and any other mode accepts only ASCII letters, digits and spaces.
 */
package app.text.filter;

import android.text.InputFilter;
import android.text.Spanned;

import com.ellavia.essentials.widget.EllaViaInputTextField2;

import kotlin.text.Regex;

public final class InputSanitizer implements InputFilter {
    public final int mode;

    public InputSanitizer(int i) {
        this.mode = i;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int i, int i2, Spanned spanned, int i3, int i4) {
        switch (this.mode) {
            case 0:
                // Only the inserted range i..i2 is scanned. Types 6, 19 and 28 are
                // Character.NON_SPACING_MARK, SURROGATE and OTHER_SYMBOL; one such character
                // replaces the whole insertion with "", while returning null keeps it.
                while (i < i2) {
                    int type = Character.getType(source.charAt(i));
                    if (type == 6 || type == 19 || type == 28) {
                        return "";
                    }
                    i++;
                }
                return null;
            default:
                int i6 = EllaViaInputTextField2.DEFAULT_MODE;
                // The regex is tested against the whole source: "ab 12" is kept, while "ab-1" and
                // an empty source both yield "".
                return !new Regex("^[0-9a-zA-Z ]+$").matches(source.toString()) ? "" : source;
        }
    }
}
