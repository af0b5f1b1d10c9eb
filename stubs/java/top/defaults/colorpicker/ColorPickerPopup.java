/*
 * Stand-in for the colour-picker popup (top.defaults:colorpicker, not served). A plain dialog with
 * a short palette (the initial colour first) and OK / Cancel; OK reports the chosen colour.
 */
package top.defaults.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class ColorPickerPopup {
    private static final int[] PALETTE = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.BLACK, Color.GRAY};
    private static final String[] NAMES = {"#FF0000", "#00FF00", "#0000FF", "#FFFF00", "#00FFFF", "#FF00FF",
            "#000000", "#888888"};

    private final Context context;
    private final int initialColor;
    private final boolean enableAlpha;
    private final String okTitle;
    private final String cancelTitle;

    private ColorPickerPopup(Builder b) {
        context = b.context;
        initialColor = b.initialColor;
        enableAlpha = b.enableAlpha;
        okTitle = b.okTitle;
        cancelTitle = b.cancelTitle;
    }

    public void show(View parent, final ColorPickerObserver observer) {
        final int[] colors = new int[PALETTE.length + 1];
        final String[] names = new String[PALETTE.length + 1];
        colors[0] = enableAlpha ? initialColor : (initialColor | 0xFF000000);
        names[0] = String.format("#%08X", colors[0]);
        System.arraycopy(PALETTE, 0, colors, 1, PALETTE.length);
        System.arraycopy(NAMES, 0, names, 1, NAMES.length);
        final int[] chosen = {0};
        new AlertDialog.Builder(parent.getContext() != null ? parent.getContext() : context)
                .setSingleChoiceItems(names, 0, (d, which) -> chosen[0] = which)
                .setPositiveButton(okTitle, (d, w) -> {
                    if (observer != null) observer.onColorPicked(colors[chosen[0]]);
                })
                .setNegativeButton(cancelTitle, null)
                .show();
    }

    public abstract static class ColorPickerObserver {
        public abstract void onColorPicked(int color);
    }

    public static class Builder {
        private final Context context;
        private int initialColor = Color.MAGENTA;
        private boolean enableAlpha;
        private String okTitle = "OK";
        private String cancelTitle = "Cancel";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder initialColor(int color) {
            initialColor = color;
            return this;
        }

        /**
         * The flag is ignored in this stub, while the library's builder uses it to show or hide
         * the brightness slider.
         */
        public Builder enableBrightness(boolean enable) {
            return this;
        }

        public Builder enableAlpha(boolean enable) {
            enableAlpha = enable;
            return this;
        }

        public Builder okTitle(String title) {
            okTitle = title;
            return this;
        }

        public Builder cancelTitle(String title) {
            cancelTitle = title;
            return this;
        }

        /**
         * The flag is ignored in this stub, while the library's builder uses it to show or hide
         * the colour indicator.
         */
        public Builder showIndicator(boolean show) {
            return this;
        }

        /**
         * The flag is ignored in this stub, while the library's builder uses it to show or hide
         * the colour's value text.
         */
        public Builder showValue(boolean show) {
            return this;
        }

        public ColorPickerPopup build() {
            return new ColorPickerPopup(this);
        }
    }
}
