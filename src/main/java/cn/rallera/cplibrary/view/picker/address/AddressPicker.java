/*
 * Lets the user pick a province, city and district from a bundled region file. The file is read
 * once on first use and cached in regions. show builds a fresh PickerDialog with three wheels and
 * one shared listener that refills the lower wheels whenever a higher wheel changes. On confirm,
 * the displayed strings of the three wheels go to the listener.
 */
package cn.rallera.cplibrary.view.picker.address;

import android.app.Activity;
import android.graphics.Color;
import android.widget.NumberPicker;

import cn.rallera.cplibrary.view.picker.PickerDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 省、市、区三列的地址选择，数据来自 assets/cp_region.json：
 * [{"name":省,"city":[{"name":市,"area":[区,...]}]}]
 */
public class AddressPicker {
    private final Activity activity;
    /**
     * These colors are read when show builds the dialog, so setting them after show affects only
     * the next show.
     */
    private int confirmColor = Color.BLACK;
    private int cancelColor = Color.GRAY;
    private int lineColor = Color.LTGRAY;
    private int textSize = 16;
    private PickerDialog dialog;
    private JSONArray regions;

    public interface AddressPickerListener {
        void onAddressSelected(String province, String city, String district);

        void cancel();
    }

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    public void setConfirmTextColor(int color) {
        this.confirmColor = color;
    }

    public void setCancelTextColor(int color) {
        this.cancelColor = color;
    }

    public void setLineColor(int color) {
        this.lineColor = color;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * The first call reads and parses the asset. On a read or parse error, an empty array is
     * cached instead: the file is not retried, and the province wheel shows one blank entry.
     */
    private JSONArray regions() {
        if (regions == null) {
            try (InputStream in = activity.getAssets().open("cp_region.json")) {
                regions = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                regions = new JSONArray();
            }
        }
        return regions;
    }

    private static String[] names(JSONArray array, String key) {
        String[] out = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            // With a null key, entries are read as plain strings, which is the shape of the area
            // lists; otherwise each entry is an object and its key field is taken. optString gives
            // an empty string for a missing value.
            out[i] = key == null ? array.optString(i) : array.optJSONObject(i).optString(key);
        }
        return out;
    }

    /** 显示选择框；确定后回调所选的省、市、区 */
    public void show(final AddressPickerListener listener) {
        // A new dialog is made on each show; the field keeps the latest one so that dismiss closes
        // it.
        dialog = new PickerDialog(activity, confirmColor, cancelColor);
        final NumberPicker province = dialog.addWheel();
        final NumberPicker city = dialog.addWheel();
        final NumberPicker district = dialog.addWheel();
        PickerDialog.setValues(province, names(regions(), "name"));
        // The province and city wheels share this listener. A province change reloads the city
        // list and resets it to the first city. Any change then reloads the district list for the
        // selected city and resets it to the first district.
        NumberPicker.OnValueChangeListener cascade = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Cities are looked up from the current province on every call, so a change on the
                // city wheel still reads the right province.
                JSONArray cities = cities(province.getValue());
                if (picker == province) {
                    PickerDialog.setValues(city, names(cities, "name"));
                    city.setValue(0);
                }
                // A city index with no object gives an empty array, which setValues turns into one
                // blank district.
                JSONObject c = cities.optJSONObject(city.getValue());
                PickerDialog.setValues(district, names(c == null ? new JSONArray() : c.optJSONArray("area"), null));
                district.setValue(0);
            }
        };
        province.setOnValueChangedListener(cascade);
        city.setOnValueChangedListener(cascade);
        // Called directly with the province wheel so the city and district wheels hold the first
        // province's data before the dialog shows; the listener ignores the 0, 0 values.
        cascade.onValueChange(province, 0, 0);
        dialog.show(new Runnable() {
            @Override
            public void run() {
                // Confirm reads the wheel labels, not their indexes, so a blank district comes
                // back as an empty string.
                listener.onAddressSelected(value(province), value(city), value(district));
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.cancel();
            }
        });
    }

    private JSONArray cities(int provinceIndex) {
        JSONObject p = regions().optJSONObject(provinceIndex);
        return p == null ? new JSONArray() : p.optJSONArray("city");
    }

    private static String value(NumberPicker picker) {
        String[] values = picker.getDisplayedValues();
        // getDisplayedValues is null only for a wheel never filled by setValues; the current value
        // can index the array because setValues always uses a range starting at 0.
        return values == null ? "" : values[picker.getValue()];
    }

    public void dismiss() {
        // Does nothing before the first show.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
