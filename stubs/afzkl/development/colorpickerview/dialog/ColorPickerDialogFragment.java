/* Colour picker stand-in: a dialog of colour swatches; a tap reports the colour to the activity (ColorPickerDialogListener). */
package afzkl.development.colorpickerview.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public class ColorPickerDialogFragment extends DialogFragment {
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.GRAY, Color.RED,
            Color.rgb(255, 152, 0), Color.YELLOW, Color.GREEN, Color.rgb(0, 150, 136),
            Color.CYAN, Color.BLUE, Color.rgb(156, 39, 176), Color.MAGENTA};

    public interface ColorPickerDialogListener {
        void onColorSelected(int dialogId, int color);

        void onDialogDismissed(int dialogId);
    }

    public static ColorPickerDialogFragment newInstance(int dialogId, String title, String okButtonText, int initialColor, boolean showAlphaSlider) {
        ColorPickerDialogFragment dialog = new ColorPickerDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("id", dialogId);
        arguments.putString("title", title == null ? "Pick a colour" : title);
        arguments.putInt("color", initialColor);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getTheme());
        dialog.setTitle(getArguments().getString("title"));
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout swatches = new LinearLayout(getActivity());
        swatches.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int k = 0; k < COLORS.length; k++) {
            if (k % 4 == 0) {
                row = new LinearLayout(getActivity());
                swatches.addView(row);
            }
            final int color = COLORS[k];
            View swatch = new View(getActivity());
            swatch.setBackgroundColor(color);
            swatch.setAlpha(color == getArguments().getInt("color") ? 0.6f : 1f);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ColorPickerDialogListener) getActivity()).onColorSelected(getArguments().getInt("id"), color);
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(8, 8, 8, 8);
            row.addView(swatch, params);
        }
        dialog.setContentView(swatches);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() instanceof ColorPickerDialogListener) {
            ((ColorPickerDialogListener) getActivity()).onDialogDismissed(getArguments().getInt("id"));
        }
    }
}
