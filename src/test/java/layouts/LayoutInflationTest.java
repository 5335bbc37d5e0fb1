/*
 * Inflates each layout XML file found on disk under the app theme and gathers every failure
 * instead of stopping at the first. The file's root element picks the path: merge layouts inflate
 * into a parent, all others go through DataBindingUtil. A layout tagged for data binding must then
 * yield a binding, and an untagged one must inflate to a view. rootElement and the two patterns
 * read the raw XML to make these choices.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.amcoe2023.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;

/**
 * Every layout of src/main/res/layout inflates under the app's theme, through DataBindingUtil: a layout whose root
 * carries a data-binding tag must come back as its binding class, so a broken layout, a missing view class or a
 * binding that doesn't match its layout fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {
    /**
     * Matches the first element name: once declarations and comments are stripped, "<layout
     * xmlns:..." gives "layout" and "<merge>" gives "merge".
     */
    private static final Pattern ROOT = Pattern.compile("<([A-Za-z][\\w.]*)[\\s>/]");
    /**
     * Finds a tag of the form "layout/<name>_0" and captures the layout name.
     */
    private static final Pattern BINDING_TAG = Pattern.compile("android:tag=\"layout/(\\w+)_0\"");

    @Test
    public void everyLayoutInflatesUnderTheAppTheme() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative, so the test must run with the module directory as the working
        // directory.
        File[] files = new File("src/main/res/layout").listFiles((d, n) -> n.endsWith(".xml"));
        // Sorting keeps the failure report in a stable order.
        Arrays.sort(files);
        List<String> failures = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            String xml = Files.readString(file.toPath(), StandardCharsets.UTF_8);
            try {
                // The id is read from R.layout by file name; a missing field lands in the catch as
                // a failure.
                int id = R.layout.class.getField(name).getInt(null);
                FrameLayout parent = new FrameLayout(activity);
                // A merge layout has no root of its own and must be inflated into a parent with
                // attach set to true.
                if (rootElement(xml).equals("merge")) {
                    inflater.inflate(id, parent, true);
                    if (parent.getChildCount() == 0) failures.add(name + ": the merge layout added no view");
                    continue;
                }
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                Matcher tag = BINDING_TAG.matcher(xml);
                // Only the first tag found is checked, and it must name this same layout.
                if (tag.find() && tag.group(1).equals(name)) {
                    if (binding == null) failures.add(name + ": has a binding tag but no binding class");
                } else if (binding == null) {
                    // Layouts without a binding are inflated again with the plain inflater to
                    // prove they give a view.
                    View view = inflater.inflate(id, parent, false);
                    if (view == null) failures.add(name + ": inflated to nothing");
                }
            } catch (Throwable e) {
                // Walks down to the deepest cause, stopping at one that is its own cause, so a
                // wrapped inflate error reads as "wrapper <- root cause".
                Throwable cause = e;
                while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                failures.add(name + ": " + e + (cause != e ? " <- " + cause : ""));
            }
        }
        assertTrue(failures.size() + " of " + files.length + " layouts fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    private static String rootElement(String xml) {
        Matcher m = ROOT.matcher(xml.replaceAll("(?s)<\\?.*?\\?>", "").replaceAll("(?s)<!--.*?-->", ""));
        return m.find() ? m.group(1) : "";
    }
}
