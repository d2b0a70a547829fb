/*
 * A wizard step answered in a text field. It builds the page, shows the optional note, applies a
 * length limit and the subclass's input setup, then copies every edit into the step's answer.
 * Subclasses change only the input's setup, through setupInput.
 */
package stepmodel;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.std.doostino.app.R;

import wizard.WizardData;

/**
 * A step answered by typing, at most maxLength characters when that is set; note is shown under
 * the input when given.
 */
public class TextStep extends WizardStep {
    /**
     * Null or empty hides the note view.
     */
    public final String note;

    public TextStep(WizardData data, String heading, String subtitle, String hint, String note) {
        super(data, heading, subtitle, hint);
        this.note = note;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = createView(inflater, container, R.layout.fragment_page_text);
        TextView noteView = view.findViewById(R.id.errorhint);
        noteView.setText(note);
        noteView.setVisibility(note == null || note.isEmpty() ? View.GONE : View.VISIBLE);
        EditText input = view.findViewById(R.id.editTextInput);
        // Runs before the filters and the text are applied, so a subclass's input type applies to
        // the restored answer too.
        setupInput(input);
        // 0, the default, or any negative value means no limit.
        if (maxLength > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // The saved answer is restored before the watcher is added, so restoring does not call
        // setValue.
        input.setText(getValue());
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the whole text. Clearing the field removes the answer, and the
                // same text again causes no notification.
                setValue(s.toString());
            }
        });
        return view;
    }

    /**
     * Does nothing by default; NumberStep overrides it to restrict input to numbers.
     */
    protected void setupInput(EditText input) {
    }
}
