/*
 * Checks under Robolectric that the layouts and the console's more-options popup menu together
 * hold exactly the ids in R.id. Every R.layout entry is inflated and walked by collect, the menu
 * item ids are added, and the gathered set must equal the set of all R.id constants.
 */
package com.action.lagacyofwarrior;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsoleScreensTest {
    @Test
    public void layoutsAndMenuHoldEveryViewId() throws Exception {
        // Layouts are inflated under the console theme so attributes they take from it can
        // resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.lunar_console_theme);
        Set<Integer> found = new TreeSet<>();
        for (Field layout : R.layout.class.getFields()) {
            // Each layout id is read from its static field, and inflating with no parent attaches
            // nothing.
            collect(LayoutInflater.from(context).inflate(layout.getInt(null), null), found);
        }
        PopupMenu popup = new PopupMenu(context, new View(context));
        popup.inflate(R.menu.lunar_console_more_options_menu);
        Menu menu = popup.getMenu();
        // The menu must hold exactly four items.
        assertEquals(4, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            found.add(menu.getItem(i).getItemId());
        }
        Set<Integer> expected = new TreeSet<>();
        for (Field id : R.id.class.getFields()) {
            expected.add(id.getInt(null));
        }
        // Set equality fails both when an R.id constant is used nowhere and when a view carries an
        // id outside R.id.
        assertEquals(expected, found);
    }

    /**
     * Walks the tree depth first, skipping views without an id; a repeated id is kept only once.
     */
    private static void collect(View view, Set<Integer> found) {
        if (view.getId() != View.NO_ID) {
            found.add(view.getId());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }
}
