/*
 * Shows an error-styled CustomToast and checks that its custom view carries the message, the text
 * colour and the background colour from myToastStyleError.
 */
package toast;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomToastTest {
    @Test
    public void errorStyleShowsTheTextInItsColours() {
        CustomToast.make(RuntimeEnvironment.getApplication(), "Oops", Toast.LENGTH_LONG, R.style.myToastStyleError).showToast();

        Toast toast = ShadowToast.getLatestToast();
        View view = toast.getView();
        // The message view is looked up by its id inside the toast's own view.
        TextView text = view.findViewById(R.id.custom_toast_message);
        assertEquals("Oops", text.getText().toString());
        assertEquals(0xFFFFFFFF, text.getCurrentTextColor());
        // The background is expected to be a GradientDrawable, and the default colour of its
        // colour state list is compared.
        assertEquals(0xFFB71C1C, ((GradientDrawable) view.getBackground()).getColor().getDefaultColor());
    }
}
