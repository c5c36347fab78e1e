/*
 * Lets the user style a single text label over a background image and return it to the caller as a
 * PNG. Tapping the label opens a dialog that edits its text. The color row opens a color picker
 * whose choice arrives through onColorSelected. The font row opens a list of font thumbnails, and
 * tapping one loads the matching asset typeface. Choosing the save menu item snapshots the label,
 * compresses it to PNG bytes and finishes with RESULT_OK and those bytes under the "Bitmap" extra.
 */
package com.fendavio.oilpainting.doubleexposure;

import afzkl.development.colorpickerview.dialog.ColorPickerDialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fendavio.oilpainting.doubleexposure.bost.AllStaticData;

import java.io.ByteArrayOutputStream;

public class TextFormatActivity extends AppCompatActivity implements ColorPickerDialogFragment.ColorPickerDialogListener {
    /**
     * Passed to the color picker and handed back to onColorSelected, which does not inspect it.
     */
    private static final int DIALOG_ID = 0;
    Toolbar toolbar;
    ImageView BackgroundBlurLayer;
    TextView txt_format;
    LinearLayout lout_txt_color, lout_txt_font;
    LinearLayout layout;

    /**
     * Last color chosen in the picker; it stays 0 until the user picks one.
     */
    int color = 0;
    /**
     * Asset file name of the last font chosen; it stays null until a font row is tapped.
     */
    String FontName = null;

    /**
     * Looks up views in the content layout, so it must run after setContentView; called earlier,
     * every lookup would return null.
     */
    private void initilizeVariables() {
        txt_format = (TextView) findViewById(R.id.txt_format);
        lout_txt_color = (LinearLayout) findViewById(R.id.lout_txt_color);
        lout_txt_font = (LinearLayout) findViewById(R.id.lout_txt_font);
        BackgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        layout = (LinearLayout) findViewById(R.id.BannerAd);
    }

    /**
     * Applies the picked color to the label at once and keeps it in the color field, so the saved
     * PNG reflects the latest pick.
     */
    @Override
    public void onColorSelected(int dialogId, int color) {
        txt_format.setTextColor(color);
        this.color = color;
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, which is why this comes
        // ahead of super.onCreate and setContentView; requesting one later throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_format);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Add text");

        initilizeVariables();

        BackgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        // AllStaticData.BackgroundImage is used as a drawable resource id and is read again each
        // time the screen is created.
        BackgroundBlurLayer.setImageResource(AllStaticData.BackgroundImage);

        txt_format.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                View promptsView = LayoutInflater.from(TextFormatActivity.this)
                        .inflate(R.layout.dialog_add_text, null);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TextFormatActivity.this);

                alertDialogBuilder.setView(promptsView);
                alertDialogBuilder.setTitle("Add text");

                final EditText add_txt = (EditText) promptsView
                        .findViewById(R.id.add_txt);

                // Prefills the edit box with the current label text, so the user edits the
                // existing text instead of retyping it.
                add_txt.setText(txt_format.getText().toString());

                // set dialog message
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    // OK is the only button that changes the label. Because the
                                    // builder sets setCancelable(false), neither the back key nor
                                    // a tap outside closes the dialog, so OK or Cancel must be
                                    // pressed.
                                    public void onClick(DialogInterface dialog, int id) {
                                        // copy the user input into the text view
                                        txt_format.setText(add_txt.getText().toString());
                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();

            }
        });

        lout_txt_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(getApplicationContext(), "color", Toast.LENGTH_LONG).show();
                ColorPickerDialogFragment colorPickerDialog = ColorPickerDialogFragment.newInstance(DIALOG_ID, null, null, Color.BLACK, true);
                colorPickerDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog);
                // Uses the framework FragmentManager rather than the support one, matching the
                // android.app.DialogFragment style constant on the line above.
                colorPickerDialog.show(getFragmentManager(), "d");

            }
        });

        lout_txt_font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog_style = new Dialog(TextFormatActivity.this);
                dialog_style.setContentView(R.layout.dialog_txt_font);
                ListView listStyle = (ListView) dialog_style.findViewById(R.id.list_style);
                // FontList and resources are parallel arrays: the thumbnail shown at a row and the
                // asset loaded when that row is tapped share the same index, so both need the same
                // order and length.
                final String[] FontList = {"font_abc_1.ttf", "font_abc_2.ttf", "font_abc_3.otf", "font_abc_4.otf",
                        "font_abc_5.ttf", "font_abc_6.ttf", "font_abc_7.ttf", "font_abc_8.ttf"};
                Integer[] resources = {
                        R.drawable.font_abc_thumb_1, R.drawable.font_abc_thumb_2,
                        R.drawable.font_abc_thumb_3, R.drawable.font_abc_thumb_4,
                        R.drawable.font_abc_thumb_5, R.drawable.font_abc_thumb_6,
                        R.drawable.font_abc_thumb_7, R.drawable.font_abc_thumb_8
                };
                listStyle.setAdapter(new TextFormatFontListAdapter(TextFormatActivity.this, resources));
                listStyle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        FontName = FontList[position];
                        // Loads the file from the app's assets folder; a name that is not present
                        // there makes createFromAsset throw a RuntimeException. A new Typeface is
                        // created on every tap.
                        Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(),
                                FontList[position]);
                        txt_format.setTypeface(font, Typeface.NORMAL);
                        // Closes the font dialog once a font is applied; a new dialog and adapter
                        // are built each time the font row is tapped.
                        dialog_style.cancel();
                    }
                });
                dialog_style.show();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.text_format, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            // return the rendered text as a PNG
            Intent intent = new Intent();
            // The drawing cache holds a bitmap of the label as it is currently drawn, with its
            // text, color and typeface, at the view's own size.
            txt_format.setDrawingCacheEnabled(true);
            txt_format.buildDrawingCache();
            Bitmap bitmap = txt_format.getDrawingCache();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            // The caller gets the PNG bytes from the "Bitmap" extra in its onActivityResult and
            // has to decode them itself.
            intent.putExtra("Bitmap", byteArray);
            setResult(RESULT_OK, intent);
            finish();
        }
        // Every item, including save after finish() has been requested, also goes through the
        // default handling.
        return super.onOptionsItemSelected(item);
    }
}
