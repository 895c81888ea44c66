/*
 * Holds typed references to the views of the portfolio item menu layout: a RelativeLayout root
 * with cards and rows for the cancel, edit, notify, ordering, move-to-top, manage, related-news
 * and remove entries. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated view to bind. Both paths end in bind, which looks up each required
 * child by id and hands them all to the private constructor. Once built, the instance only stores
 * those references and exposes the root through getRoot. A child absent from the layout shows up
 * at bind time as a NullPointerException naming the id, not later as a null field.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PortfolioDialogMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cancel;

  @NonNull
  public final TextView cancelName;

  @NonNull
  public final LinearLayout cancelPortfolioLayout;

  @NonNull
  public final CardView cvItem;

  /**
   * This field is not looked up by id: bind assigns the root view itself, so this field and
   * getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout dialogMenuDismiss;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView editName;

  @NonNull
  public final TextView notificationIcon;

  @NonNull
  public final TextView notificationName;

  @NonNull
  public final LinearLayout notifyLayout;

  @NonNull
  public final LinearLayout onOrderingLayout;

  @NonNull
  public final LinearLayout onTopLayout;

  @NonNull
  public final TextView onTopName;

  @NonNull
  public final TextView opTopIcon;

  @NonNull
  public final LinearLayout portfolioManageLayout;

  @NonNull
  public final TextView portfolioManageName;

  @NonNull
  public final TextView relatedNewsIcon;

  @NonNull
  public final LinearLayout relativeNewsLayout;

  @NonNull
  public final TextView relativeNewsName;

  @NonNull
  public final TextView removeIcon;

  @NonNull
  public final LinearLayout removeLayout;

  @NonNull
  public final TextView removeName;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * here is null.
   */
  private PortfolioDialogMenuBinding(@NonNull RelativeLayout rootView, @NonNull CardView cancel,
      @NonNull TextView cancelName, @NonNull LinearLayout cancelPortfolioLayout,
      @NonNull CardView cvItem, @NonNull RelativeLayout dialogMenuDismiss,
      @NonNull ImageView editIcon, @NonNull LinearLayout editLayout, @NonNull TextView editName,
      @NonNull TextView notificationIcon, @NonNull TextView notificationName,
      @NonNull LinearLayout notifyLayout, @NonNull LinearLayout onOrderingLayout,
      @NonNull LinearLayout onTopLayout, @NonNull TextView onTopName, @NonNull TextView opTopIcon,
      @NonNull LinearLayout portfolioManageLayout, @NonNull TextView portfolioManageName,
      @NonNull TextView relatedNewsIcon, @NonNull LinearLayout relativeNewsLayout,
      @NonNull TextView relativeNewsName, @NonNull TextView removeIcon,
      @NonNull LinearLayout removeLayout, @NonNull TextView removeName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelName = cancelName;
    this.cancelPortfolioLayout = cancelPortfolioLayout;
    this.cvItem = cvItem;
    this.dialogMenuDismiss = dialogMenuDismiss;
    this.editIcon = editIcon;
    this.editLayout = editLayout;
    this.editName = editName;
    this.notificationIcon = notificationIcon;
    this.notificationName = notificationName;
    this.notifyLayout = notifyLayout;
    this.onOrderingLayout = onOrderingLayout;
    this.onTopLayout = onTopLayout;
    this.onTopName = onTopName;
    this.opTopIcon = opTopIcon;
    this.portfolioManageLayout = portfolioManageLayout;
    this.portfolioManageName = portfolioManageName;
    this.relatedNewsIcon = relatedNewsIcon;
    this.relativeNewsLayout = relativeNewsLayout;
    this.relativeNewsName = relativeNewsName;
    this.removeIcon = removeIcon;
    this.removeLayout = removeLayout;
    this.removeName = removeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.portfolio_dialog_menu, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate methods end here, so a freshly inflated layout goes through the same
    // required-view checks as a view passed in by a caller.
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when the labeled block is left early, id still
   * names the view that failed. Checks run in field order, so if both cancel and editName are
   * absent, only cancel is reported. The root must be a RelativeLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static PortfolioDialogMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the root's descendants, not the root itself. The declared type
      // of each local must match the widget in the layout; for example, editIcon is the only
      // ImageView, and a mismatch fails with ClassCastException at the assignment.
      CardView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelName;
      TextView cancelName = ViewBindings.findChildViewById(rootView, id);
      if (cancelName == null) {
        break missingId;
      }

      id = R.id.cancelPortfolioLayout;
      LinearLayout cancelPortfolioLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelPortfolioLayout == null) {
        break missingId;
      }

      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      // The dismiss area is the root view itself, so there is nothing to look up and this step
      // cannot take the missing-view path.
      RelativeLayout dialogMenuDismiss = (RelativeLayout) rootView;

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editLayout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editName;
      TextView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      TextView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationName;
      TextView notificationName = ViewBindings.findChildViewById(rootView, id);
      if (notificationName == null) {
        break missingId;
      }

      id = R.id.notifyLayout;
      LinearLayout notifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.onOrderingLayout;
      LinearLayout onOrderingLayout = ViewBindings.findChildViewById(rootView, id);
      if (onOrderingLayout == null) {
        break missingId;
      }

      id = R.id.onTopLayout;
      LinearLayout onTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (onTopLayout == null) {
        break missingId;
      }

      id = R.id.onTopName;
      TextView onTopName = ViewBindings.findChildViewById(rootView, id);
      if (onTopName == null) {
        break missingId;
      }

      id = R.id.op_top_icon;
      TextView opTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (opTopIcon == null) {
        break missingId;
      }

      id = R.id.portfolioManageLayout;
      LinearLayout portfolioManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (portfolioManageLayout == null) {
        break missingId;
      }

      id = R.id.portfolioManageName;
      TextView portfolioManageName = ViewBindings.findChildViewById(rootView, id);
      if (portfolioManageName == null) {
        break missingId;
      }

      id = R.id.related_news_icon;
      TextView relatedNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewsIcon == null) {
        break missingId;
      }

      id = R.id.relativeNewsLayout;
      LinearLayout relativeNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewsLayout == null) {
        break missingId;
      }

      id = R.id.relativeNewsName;
      TextView relativeNewsName = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewsName == null) {
        break missingId;
      }

      id = R.id.remove_icon;
      TextView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.removeLayout;
      LinearLayout removeLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeLayout == null) {
        break missingId;
      }

      id = R.id.removeName;
      TextView removeName = ViewBindings.findChildViewById(rootView, id);
      if (removeName == null) {
        break missingId;
      }

      // This line is reached only when all twenty-two lookups found a view; the root is cast again
      // for the private rootView field.
      return new PortfolioDialogMenuBinding((RelativeLayout) rootView, cancel, cancelName,
          cancelPortfolioLayout, cvItem, dialogMenuDismiss, editIcon, editLayout, editName,
          notificationIcon, notificationName, notifyLayout, onOrderingLayout, onTopLayout,
          onTopName, opTopIcon, portfolioManageLayout, portfolioManageName, relatedNewsIcon,
          relativeNewsLayout, relativeNewsName, removeIcon, removeLayout, removeName);
    }
    // Turns the numeric id into its resource name for the message, such as
    // "com.dorvarix.news:id/editName".
    String missingId = rootView.getResources().getResourceName(id);
    // If getResourceName above finds no name for the id, it throws Resources.NotFoundException and
    // this line is not reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
