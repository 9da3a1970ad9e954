// Stand-in for AndroidPicker's gender option picker: a dialog listing the two genders, male first, that hands the one tapped on.
package picker;

import android.app.Activity;
import android.app.AlertDialog;

public class GenderPicker {

    public abstract static class OnGenderPickedListener {
        public abstract void onGenderPicked(int index, String gender);
    }

    private final Activity activity;
    private OnGenderPickedListener listener;

    public GenderPicker(Activity activity) {
        this.activity = activity;
    }

    public void setOnGenderPickedListener(OnGenderPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        String[] genders = {"男", "女"};
        new AlertDialog.Builder(activity)
                .setItems(genders, (dialog, which) -> listener.onGenderPicked(which, genders[which]))
                .show();
    }
}
