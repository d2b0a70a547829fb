/*
 * The wizard's home-location step: three spinners filled from text assets, with the city list
 * reloaded whenever the province changes. One listener serves all three spinners and rebuilds the
 * answer after every selection. Province and city are shown and included in the answer only while
 * the country spinner's first entry is selected.
 */
package stepmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.std.doostino.app.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import wizard.WizardData;

/**
 * The home step: a country, and in the first country (Iran) its province and city, from the
 * assets country.txt, cities.txt (provinces) and ostan_city.txt ("province\tcity" rows). The
 * answer is "country\tprovince\tcity", or the country alone elsewhere; the spinners give it
 * as they select, the first items at once.
 */
public class CityStep extends WizardStep {
    /**
     * Set by createView; update and the listener read them, so neither may run before the page is
     * built.
     */
    private Spinner country, province, city;

    public CityStep(WizardData data, String heading, String subtitle, String hint) {
        super(data, heading, subtitle, hint);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = createView(inflater, container, R.layout.fragment_city_page);
        Context context = inflater.getContext();
        country = view.findViewById(R.id.spinnerCountry);
        province = view.findViewById(R.id.spinnerOstan);
        city = view.findViewById(R.id.spinnerCity);
        // Each line of the asset becomes one entry, in file order.
        country.setAdapter(adapter(context, lines(context, "country.txt", null)));
        province.setAdapter(adapter(context, lines(context, "cities.txt", null)));
        // One listener for all three spinners: a selection on any of them recomputes the answer.
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Only a province change reloads the city list. Selecting a country or a city just
                // updates the answer.
                if (parent == province) {
                    // The new adapter drops the previous city pick. The city spinner then reports
                    // its first entry, which calls update again.
                    city.setAdapter(adapter(context, lines(context, "ostan_city.txt", (String) province.getSelectedItem())));
                }
                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        country.setOnItemSelectedListener(listener);
        province.setOnItemSelectedListener(listener);
        city.setOnItemSelectedListener(listener);
        // Fills the cities for the province selected at start, the first one, before any selection
        // event arrives.
        city.setAdapter(adapter(context, lines(context, "ostan_city.txt", (String) province.getSelectedItem())));
        return view;
    }

    private void update() {
        // Position 0 of the country list is the only country with province and city.
        boolean inFirstCountry = country.getSelectedItemPosition() == 0;
        int visibility = inFirstCountry ? View.VISIBLE : View.GONE;
        province.setVisibility(visibility);
        city.setVisibility(visibility);
        String value = String.valueOf(country.getSelectedItem());
        if (inFirstCountry) {
            // For example, country X, province P and city C give "X\tP\tC". SummaryFragment later
            // turns the tabs into commas.
            value += "\t" + province.getSelectedItem() + "\t" + city.getSelectedItem();
        }
        setValue(value);
    }

    private static ArrayAdapter<String> adapter(Context context, List<String> items) {
        // The simple platform layouts are used for both the closed spinner and its drop-down.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /** The asset's lines; with a province, the cities of its "province\tcity" rows. */
    private static List<String> lines(Context context, String asset, String province) {
        List<String> result = new ArrayList<>();
        // The asset is opened and read again on every call, and the reader is closed by
        // try-with-resources.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(asset)))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (province == null) {
                    result.add(line);
                } else if (line.startsWith(province + "\t")) {
                    // Only the second field is kept; anything after a further tab is dropped.
                    result.add(line.split("\t")[1]);
                }
            }
        } catch (IOException ignored) {
        }
        return result;
    }
}
