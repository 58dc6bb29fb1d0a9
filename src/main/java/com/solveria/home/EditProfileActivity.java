/*
 * Shows a two-tab profile editor in which one container holds either the personal-info or the
 * change-password fragment. Every tab switch goes through setPersonalChangeData, which restyles
 * both tab labels and then replaces the fragment in the container, tagging it with the tab's label
 * text.
 */
package com.solveria.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solveria.R;
import com.solveria.databinding.ActivityEditProfileBinding;
import com.solveria.fragments.ChangePasswordFragment;
import com.solveria.fragments.PersonalInfoFragment;

public class EditProfileActivity extends AppCompatActivity {
ActivityEditProfileBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);

        // Personal info is the tab shown on open. A recreated screen (after a rotation) already
        // holds the restored tab with its input, which is only highlighted again.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.edit_profile_fl);
        if (shown == null) {
            setPersonalChangeData(new PersonalInfoFragment(), getResources().getString(R.string.personal_info), 1);
        } else {
            // The fragment found in the container is passed back instead of a new one. Any
            // fragment that is not a ChangePasswordFragment is treated as tab 1.
            setPersonalChangeData(shown, shown.getTag(), shown instanceof ChangePasswordFragment ? 2 : 1);
        }
        binding.editProfilePersonalTv.setOnClickListener(v -> setPersonalChangeData(new PersonalInfoFragment(),
                getResources().getString(R.string.personal_info), 1));
        binding.editProfilePasswordTv.setOnClickListener(v -> setPersonalChangeData(new ChangePasswordFragment(),
                getResources().getString(R.string.change_password), 2));
        binding.editProfileBackRl.setOnClickListener(v -> finish());
    }

    /**
     * selectedTab 1 highlights Personal with the left-rounded background. Any other value
     * highlights Password with the right-rounded one. The unselected label loses its background
     * and takes the app color.
     */
    private void setPersonalChangeData(Fragment f, String name, int selectedTab) {

      if(selectedTab==1) {
          binding.editProfilePersonalTv.setTextColor(getResources().getColor(R.color.white_clr));
          binding.editProfilePersonalTv.setBackground(getResources().getDrawable(R.drawable.blue_rect_left_bg));
          binding.editProfilePasswordTv.setTextColor(getResources().getColor(R.color.app_clr));
          binding.editProfilePasswordTv.setBackground(null);
      }
      else {
          binding.editProfilePasswordTv.setTextColor(getResources().getColor(R.color.white_clr));
          binding.editProfilePasswordTv.setBackground(getResources().getDrawable(R.drawable.blue_rect_right_bg));
          binding.editProfilePersonalTv.setTextColor(getResources().getColor(R.color.app_clr));
          binding.editProfilePersonalTv.setBackground(null);
      }
        setFragment(f, name);
    }
    private void setFragment(Fragment f, String name) {
        FragmentTransaction ft =
                getSupportFragmentManager().beginTransaction();
        // replace removes the fragment held in edit_profile_fl and adds f. Tapping the current tab
        // again still swaps in a fresh instance, so input typed there is not kept.
        ft.replace(R.id.edit_profile_fl, f, name);
        // commit is applied asynchronously and nothing is added to the back stack, so Back leaves
        // the activity rather than returning to the previous tab.
        ft.commit();
    }
}
