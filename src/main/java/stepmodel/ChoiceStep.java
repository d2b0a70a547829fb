/*
 * A wizard step whose page lists its choices as radio buttons. Clicking one stores its text as the
 * step's answer through setValue.
 */
package stepmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.std.doostino.app.R;

import java.util.List;

import wizard.WizardData;

/**
 * A step answered by picking one of its choices; the answer is the choice's text.
 */
public class ChoiceStep extends WizardStep {
    /**
     * Must be set before createView runs; the loop reads it directly.
     */
    public List<String> choices;

    public ChoiceStep(WizardData data, String heading, String subtitle, String hint) {
        super(data, heading, subtitle, hint);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = createView(inflater, container, R.layout.fragment_page);
        RadioGroup group = view.findViewById(R.id.radioGroup);
        for (String choice : choices) {
            RadioButton button = new RadioButton(inflater.getContext());
            button.setText(choice);
            // Checks the button matching the stored answer, so a page built again shows the
            // earlier pick.
            button.setChecked(choice.equals(getValue()));
            // setValue returns early when the same choice is clicked again, so the wizard is
            // notified only on a real change. The RadioGroup unchecks the other buttons because
            // they are its direct children.
            button.setOnClickListener(v -> setValue(choice));
            group.addView(button);
        }
        return view;
    }
}
