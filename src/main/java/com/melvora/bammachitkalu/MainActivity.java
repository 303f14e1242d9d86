package com.melvora.bammachitkalu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.melvora.bammachitkalu.doctorstv.DoctorInterview1;
import com.melvora.bammachitkalu.doctorstv.DoctorInterview2;
import com.melvora.bammachitkalu.doctorstv.DoctorOrtho;
import com.melvora.bammachitkalu.khadarvali.KhadarAppotment;
import com.melvora.bammachitkalu.khadarvali.KhadarDietplan;
import com.melvora.bammachitkalu.khadarvali.KhadarInterviews;
import com.melvora.bammachitkalu.khadarvali.KhadarProblems;
import com.melvora.bammachitkalu.khadarvali.Khadarrecipes;

/**
 * The launcher: shows the first screen, and its options menu lists the eight screens, in the
 * order of R.array.screens. Picking one shows a new instance of it in place of the current one.
 */
public class MainActivity extends AppCompatActivity {

    private static final Class<?>[] SCREENS = {
            DoctorInterview1.class, DoctorInterview2.class, DoctorOrtho.class,
            KhadarInterviews.class, KhadarDietplan.class, KhadarProblems.class,
            Khadarrecipes.class, KhadarAppotment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            show(0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String[] names = getResources().getStringArray(R.array.screens);
        for (int i = 0; i < names.length; i++) {
            menu.add(Menu.NONE, i, i, names[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        show(item.getItemId());
        return true;
    }

    private void show(int screen) {
        try {
            Fragment fragment = (Fragment) SCREENS[screen].newInstance();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
