/*
 * Wraps the inflated mobile-number verification layout and holds a typed reference to each of its
 * required views, including six single-field code inputs and a nested header binding. A caller
 * either calls an inflate overload, which builds the view tree and passes its root to bind, or
 * calls bind on a view tree that already exists. bind resolves every view by ID in a fixed order
 * and builds the instance only when all of them are found. Otherwise it throws and names the first
 * ID that was absent.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ActivityProfileMobileVerificationBinding implements ViewBinding {
  /**
   * The whole inflated layout as returned by getRoot. It is typed ConstraintLayout because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clInputVerifyNumber;

  @NonNull
  public final ConstraintLayout clVerifyNumber;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout llWrongMobileNumber;

  /**
   * This field holds a nested binding for the included header layout rather than a raw view, so
   * views inside the header are reached through it.
   */
  @NonNull
  public final HeaderBinding profileInputHeader;

  @NonNull
  public final TextView tvInputMobileAgain;

  @NonNull
  public final TextView tvResendVerificationNumber;

  @NonNull
  public final TextView tvVerifyAction;

  @NonNull
  public final TextView tvVerifyNotice;

  @NonNull
  public final TextView tvVerifyTitle;

  @NonNull
  public final TextView tvWrongOtpCode;

  /**
   * verification1 to verification6 are six separate EditText fields, one for each position of the
   * code. All six are required, so bind throws if any one is absent.
   */
  @NonNull
  public final EditText verification1;

  @NonNull
  public final EditText verification2;

  @NonNull
  public final EditText verification3;

  @NonNull
  public final EditText verification4;

  @NonNull
  public final EditText verification5;

  @NonNull
  public final EditText verification6;

  /**
   * The constructor is private, so every instance comes from bind, which passes only non-null
   * views; each public field can therefore be used without a null check.
   */
  private ActivityProfileMobileVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clInputVerifyNumber,
      @NonNull ConstraintLayout clVerifyNumber, @NonNull LinearLayout header,
      @NonNull LinearLayout llWrongMobileNumber, @NonNull HeaderBinding profileInputHeader,
      @NonNull TextView tvInputMobileAgain, @NonNull TextView tvResendVerificationNumber,
      @NonNull TextView tvVerifyAction, @NonNull TextView tvVerifyNotice,
      @NonNull TextView tvVerifyTitle, @NonNull TextView tvWrongOtpCode,
      @NonNull EditText verification1, @NonNull EditText verification2,
      @NonNull EditText verification3, @NonNull EditText verification4,
      @NonNull EditText verification5, @NonNull EditText verification6) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clInputVerifyNumber = clInputVerifyNumber;
    this.clVerifyNumber = clVerifyNumber;
    this.header = header;
    this.llWrongMobileNumber = llWrongMobileNumber;
    this.profileInputHeader = profileInputHeader;
    this.tvInputMobileAgain = tvInputMobileAgain;
    this.tvResendVerificationNumber = tvResendVerificationNumber;
    this.tvVerifyAction = tvVerifyAction;
    this.tvVerifyNotice = tvVerifyNotice;
    this.tvVerifyTitle = tvVerifyTitle;
    this.tvWrongOtpCode = tvWrongOtpCode;
    this.verification1 = verification1;
    this.verification2 = verification2;
    this.verification3 = verification3;
    this.verification4 = verification4;
    this.verification5 = verification5;
    this.verification6 = verification6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and no attach request, so the root gets no layout params from a
    // parent and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller asks to attach. The
    // parent still supplies layout params, and the inflated view rather than the parent comes back
    // as the root to bind.
    View root = inflater.inflate(R.layout.activity_profile_mobile_verification, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileMobileVerificationBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. After a break it therefore still names the
    // view that was not found, and the code after the block reports it.
    int id;
    // Every lookup that returns null breaks out of this labelled block, which skips the return and
    // falls through to the throw. For example, if tv_verify_action is absent, the eight lookups
    // before it succeed and the ninth breaks. No later view is searched for.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_input_verify_number;
      ConstraintLayout clInputVerifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (clInputVerifyNumber == null) {
        break missingId;
      }

      id = R.id.cl_verify_number;
      ConstraintLayout clVerifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyNumber == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_wrong_mobile_number;
      LinearLayout llWrongMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (llWrongMobileNumber == null) {
        break missingId;
      }

      id = R.id.profile_input_header;
      // The header is fetched as a plain View, then wrapped by HeaderBinding.bind to give the
      // nested binding stored in profileInputHeader.
      View profileInputHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileInputHeader == null) {
        break missingId;
      }
      HeaderBinding binding_profileInputHeader = HeaderBinding.bind(profileInputHeader);

      id = R.id.tv_input_mobile_again;
      TextView tvInputMobileAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvInputMobileAgain == null) {
        break missingId;
      }

      id = R.id.tv_resend_verification_number;
      TextView tvResendVerificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvResendVerificationNumber == null) {
        break missingId;
      }

      id = R.id.tv_verify_action;
      TextView tvVerifyAction = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyAction == null) {
        break missingId;
      }

      id = R.id.tv_verify_notice;
      TextView tvVerifyNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNotice == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_wrong_otp_code;
      TextView tvWrongOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongOtpCode == null) {
        break missingId;
      }

      id = R.id.verification1;
      EditText verification1 = ViewBindings.findChildViewById(rootView, id);
      if (verification1 == null) {
        break missingId;
      }

      id = R.id.verification2;
      EditText verification2 = ViewBindings.findChildViewById(rootView, id);
      if (verification2 == null) {
        break missingId;
      }

      id = R.id.verification3;
      EditText verification3 = ViewBindings.findChildViewById(rootView, id);
      if (verification3 == null) {
        break missingId;
      }

      id = R.id.verification4;
      EditText verification4 = ViewBindings.findChildViewById(rootView, id);
      if (verification4 == null) {
        break missingId;
      }

      id = R.id.verification5;
      EditText verification5 = ViewBindings.findChildViewById(rootView, id);
      if (verification5 == null) {
        break missingId;
      }

      id = R.id.verification6;
      EditText verification6 = ViewBindings.findChildViewById(rootView, id);
      if (verification6 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A view tree whose root is any other type fails here
      // with a ClassCastException, even when all nineteen child views were found.
      return new ActivityProfileMobileVerificationBinding((ConstraintLayout) rootView, clHeader,
          clInputVerifyNumber, clVerifyNumber, header, llWrongMobileNumber, binding_profileInputHeader,
          tvInputMobileAgain, tvResendVerificationNumber, tvVerifyAction, tvVerifyNotice,
          tvVerifyTitle, tvWrongOtpCode, verification1, verification2, verification3, verification4,
          verification5, verification6);
    }
    // getResourceName turns the leftover numeric ID into its full resource name, so the exception
    // message identifies the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
