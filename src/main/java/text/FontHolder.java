package text;

import app.font.ResettingFontCallback;

/**
 * Holds the text state that a ResettingFontCallback applies its font to.
 */
public final class FontHolder implements ResettingFontCallback.FontOwner {
    public final FontState state;

    public FontHolder(FontState state) {
        this.state = state;
    }
}
