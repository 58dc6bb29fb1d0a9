/*
 * Binds a ProfileViewModel to the profile screen. It finds the layout's views, copies the view
 * model's text fields and image into them, and routes eight click targets back to view-model
 * actions. mDirtyFlags records what has changed: 0x2 means a new or changed view model, and 0x4
 * means a full invalidation. executeBindings consumes these flags; it refreshes the text when
 * either bit is set but attaches listeners only on a full pass. All click callbacks funnel through
 * _internalCallbackOnClick, which uses the source id held by each OnClickListener to pick the
 * action. A ProfileModel can be stored, but executeBindings reads nothing from it.
 */
package com.solveria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;
import com.solveria.generated.callback.OnClickListener;

@SuppressWarnings("ALL")
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts that mapBindings would need to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array. Views listed here have no
     * binding expression and are found by id; slots 0 to 18 are found through layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4. The bits are 0x1 for profileModel, 0x2 for profileView and
     * 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 19 to 24 sit after the 19 tagged views (slots 0 to 18), which is why mapBindings
        // is asked for 25 slots.
        sViewsWithIds.put(R.id.scroll_sc, 19);
        sViewsWithIds.put(R.id.testtest, 20);
        sViewsWithIds.put(R.id.wishlist_iv, 21);
        sViewsWithIds.put(R.id.wallet_iv, 22);
        sViewsWithIds.put(R.id.order_his_iv, 23);
        sViewsWithIds.put(R.id.support_iv, 24);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 25-slot array, which the private
     * constructor then unpacks into typed fields.
     */
    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 is profileModel and slot 1 is
        // profileView, matching the cases in onFieldChange. Each cast relies on the slot order
        // fixed by the layout and sViewsWithIds.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ScrollView) bindings[19]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[21]
        );
        // Clears the lookup tag on each tagged view now that the view has been resolved into a
        // field.
        this.addressTv.setTag(null);
        this.camerIv.setTag(null);
        this.emailTv.setTag(null);
        this.last30Tv.setTag(null);
        this.last7daysTv.setTag(null);
        this.lastLoginTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nameTv.setTag(null);
        this.phoneTv.setTag(null);
        this.profileBackRl.setTag(null);
        this.profileEditIv.setTag(null);
        this.profileIv.setTag(null);
        this.totalPurchaseTv.setTag(null);
        this.userSinceTv.setTag(null);
        this.wishedTv.setTag(null);
        // Stores this binding on the root so the root view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback7 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Sets only the 0x4 bit and schedules the first bind, so the first executeBindings both
        // fills the text views and attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, because 0x4 alone already makes executeBindings
            // redo every group.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one left by a change that arrived after the
            // last bind began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        // profileModel
        if (com.solveria.BR.ProfileModel == variableId) {
            setProfileModel((com.solveria.model.ProfileModel) variable);
        // profileView
        } else if (com.solveria.BR.ProfileView == variableId) {
            setProfileView((com.solveria.viewmodel.ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, registers no observer and requests no
     * rebind.
     */
    public void setProfileModel(@Nullable com.solveria.model.ProfileModel ProfileModel) {
        this.mProfileModel = ProfileModel;
    }

    public void setProfileView(@Nullable com.solveria.viewmodel.ProfileViewModel ProfileView) {
        // Registers the new view model under local field 1, so its change notifications reach
        // onFieldChange case 1. This also moves observation off any previous view model.
        updateRegistration(1, ProfileView);
        this.mProfileView = ProfileView;
        synchronized (this) {
            // 0x2 falls inside the 0x6 mask in executeBindings, so the next pass reloads all text
            // fields and the image but does not reattach listeners.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that the variable itself was replaced.
        notifyPropertyChanged(com.solveria.BR.ProfileView);
        // Only schedules the work; the views change when executeBindings later runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot reports that
        // nothing changed.
        switch (localFieldId) {
            case 0:
                return onChangeProfileModel((com.solveria.model.ProfileModel) object, fieldId);
            case 1:
                return onChangeProfileView((com.solveria.viewmodel.ProfileViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileModel(com.solveria.model.ProfileModel ProfileModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty; a notification for a
        // single property returns false and leaves the flags alone.
        if (fieldId == com.solveria.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileView(com.solveria.viewmodel.ProfileViewModel ProfileView, int fieldId) {
        // As with the model, only BR._all sets 0x2. A notification for a single property such as
        // username triggers no rebind here.
        if (fieldId == com.solveria.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while the views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileViewLast30Days = null;
        java.lang.String profileViewWishedProducts = null;
        java.lang.String profileViewAddress = null;
        java.lang.String profileViewImage = null;
        java.lang.String profileViewTotalPurchase = null;
        java.lang.String profileViewLast7Days = null;
        java.lang.String profileViewUsername = null;
        java.lang.String profileViewLastLogin = null;
        java.lang.String profileViewUserSince = null;
        java.lang.String profileViewEmail = null;
        java.lang.String profileViewPhone = null;
        // Reads the field once so the whole pass uses one view model even if setProfileView runs
        // meanwhile.
        com.solveria.viewmodel.ProfileViewModel profileView = mProfileView;

        // The 0x6 mask matches a view-model change (0x2) or a full rebind (0x4). For example,
        // flags 0x2 give 0x2 & 0x6 = 2, so the values are read.
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model every local stays null, so the views below are given null text
            // and a null image.
            if (profileView != null) {
                // read profileView.last_30_days
                profileViewLast30Days = profileView.getLast_30_days();
                // read profileView.wished_products
                profileViewWishedProducts = profileView.getWished_products();
                // read profileView.address
                profileViewAddress = profileView.getAddress();
                // read profileView.image
                profileViewImage = profileView.getImage();
                // read profileView.total_purchase
                profileViewTotalPurchase = profileView.getTotal_purchase();
                // read profileView.last_7_days
                profileViewLast7Days = profileView.getLast_7_days();
                // read profileView.username
                profileViewUsername = profileView.getUsername();
                // read profileView.last_login
                profileViewLastLogin = profileView.getLast_login();
                // read profileView.user_since
                profileViewUserSince = profileView.getUser_since();
                // read profileView.email
                profileViewEmail = profileView.getEmail();
                // read profileView.phone
                profileViewPhone = profileView.getPhone();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Each text view gets the matching value, and a null value is passed through
            // unchanged.
            this.addressTv.setText(profileViewAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTv, profileViewEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.last30Tv, profileViewLast30Days);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.last7daysTv, profileViewLast7Days);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastLoginTv, profileViewLastLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, profileViewUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, profileViewPhone);
            // Image loading is delegated to a static method on the view model, given the target
            // view and the image value.
            com.solveria.viewmodel.ProfileViewModel.loadImage(this.profileIv, profileViewImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPurchaseTv, profileViewTotalPurchase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSinceTv, profileViewUserSince);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wishedTv, profileViewWishedProducts);
        }
        // Only a full rebind sets 0x4. After setProfileView alone the flags are 0x2, and 0x2 & 0x4
        // = 0, so the listeners from the first pass stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.camerIv.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.profileBackRl.setOnClickListener(mCallback1);
            this.profileEditIv.setOnClickListener(mCallback2);
            this.profileIv.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solveria.viewmodel.ProfileViewModel profileView = mProfileView;

        // Uses the local copy for both the null check and the call. When no view model is set, the
        // click does nothing.
        switch (sourceId) {
            // Source 2 is the listener attached to profileEditIv.
            case 2: {
                // profileView != null
                boolean profileViewJavaLangObjectNull = false;
                profileViewJavaLangObjectNull = (profileView) != (null);
                if (profileViewJavaLangObjectNull) {
                    profileView.onEditClicked();
                }
                break;
            }
            // Source 1 is the listener attached to profileBackRl.
            case 1: {
                // profileView != null
                boolean profileViewJavaLangObjectNull = false;
                profileViewJavaLangObjectNull = (profileView) != (null);
                if (profileViewJavaLangObjectNull) {
                    profileView.back();
                }
                break;
            }
            // Source 8 is the listener attached to mboundView8.
            case 8: {
                // profileView != null
                boolean profileViewJavaLangObjectNull = false;
                profileViewJavaLangObjectNull = (profileView) != (null);
                if (profileViewJavaLangObjectNull) {
                    profileView.onSupportClicked();
                }
                break;
            }
            // Source 7 is the listener attached to mboundView7.
            case 7: {
                // profileView != null
                boolean profileViewJavaLangObjectNull = false;
                profileViewJavaLangObjectNull = (profileView) != (null);
                if (profileViewJavaLangObjectNull) {
                    profileView.onOrderHistoryClicked();
                }
                break;
            }
            // Source 6 is the listener attached to mboundView6.
            case 6: {
                // profileView != null
                boolean profileViewJavaLangObjectNull = false;
                profileViewJavaLangObjectNull = (profileView) != (null);
                if (profileViewJavaLangObjectNull) {
                    profileView.onWalletClicked();
                }
                break;
            }
            // Source 5 is the listener attached to mboundView5.
            case 5: {
                // profileView != null
                boolean profileViewJavaLangObjectNull = false;
                profileViewJavaLangObjectNull = (profileView) != (null);
                if (profileViewJavaLangObjectNull) {
                    profileView.onWishlistClicked();
                }
                break;
            }
            // Source 4 is the listener attached to camerIv, and it starts the same action as
            // source 3.
            case 4: {
                // profileView != null
                boolean profileViewJavaLangObjectNull = false;
                profileViewJavaLangObjectNull = (profileView) != (null);
                if (profileViewJavaLangObjectNull) {
                    profileView.changeProfilePic();
                }
                break;
            }
            // Source 3 is the listener attached to profileIv. Tapping the picture itself, like
            // tapping the camera icon, calls changeProfilePic.
            case 3: {
                // profileView != null
                boolean profileViewJavaLangObjectNull = false;
                profileViewJavaLangObjectNull = (profileView) != (null);
                if (profileViewJavaLangObjectNull) {
                    profileView.changeProfilePic();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): profileModel
        flag 1 (0x2L): profileView
        flag 2 (0x4L): null
    flag mapping end*/
}
