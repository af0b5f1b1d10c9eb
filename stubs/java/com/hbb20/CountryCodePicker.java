/*
 * Stand-in for the country-code picker widget (com.hbb20:ccp, not served). Shows the phone code of
 * the selected country as "+NN"; it starts at the device's country (SIM, then locale; India when
 * unknown) and a tap offers a short list of countries.
 */
package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class CountryCodePicker extends LinearLayout {
    /**
     * Only these twelve countries can be chosen, and any country not among them falls back to the
     * first, India; the library itself lists every country.
     */
    private static final String[] ISO = {"IN", "US", "GB", "AE", "SA", "NL", "IT", "FR", "ES", "RU", "DE", "BD"};
    private static final String[] CODE = {"91", "1", "44", "971", "966", "31", "39", "33", "34", "7", "49", "880"};

    private final TextView selectedCountry;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedCountry = new TextView(context);
        addView(selectedCountry);
        select(indexOf(deviceCountry(context)));
        setOnClickListener(v -> {
            String[] items = new String[ISO.length];
            for (int i = 0; i < ISO.length; i++) items[i] = ISO[i] + " (+" + CODE[i] + ")";
            new AlertDialog.Builder(getContext()).setItems(items, (d, which) -> select(which)).show();
        });
    }

    public TextView getTextView_selectedCountry() {
        return selectedCountry;
    }

    public String getSelectedCountryCode() {
        return selectedCountry.getText().toString().substring(1);
    }

    private void select(int index) {
        selectedCountry.setText("+" + CODE[index]);
    }

    private static int indexOf(String iso) {
        for (int i = 0; i < ISO.length; i++) if (ISO[i].equalsIgnoreCase(iso)) return i;
        return 0;
    }

    private static String deviceCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm == null ? null : tm.getSimCountryIso();
        return iso != null && !iso.isEmpty() ? iso : Locale.getDefault().getCountry();
    }
}
