/*
 * Gives typed access to a section layout made of a ConstraintLayout root, a RecyclerView grid, a
 * CardView and a header TextView. Both inflate overloads inflate the layout detached and, when
 * asked, add the root to the parent themselves before passing it to bind. bind looks up each
 * required child in order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class MiniProgramSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView miniProgramGrid;

  @NonNull
  public final CardView sectionCard;

  @NonNull
  public final TextView sectionHeader;

  private MiniProgramSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView miniProgramGrid, @NonNull CardView sectionCard,
      @NonNull TextView sectionHeader) {
    this.rootView = rootView;
    this.miniProgramGrid = miniProgramGrid;
    this.sectionCard = sectionCard;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniProgramSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniProgramSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while the inflated root
    // itself is returned. parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.mini_program_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniProgramSectionBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break out of this block leaves the missing view's ID for
    // the error message.
    missingId: {
      id = R.id.miniProgramGrid;
      RecyclerView miniProgramGrid = (RecyclerView) rootView.findViewById(id);
      if (miniProgramGrid == null) {
        break missingId;
      }

      id = R.id.section_card;
      CardView sectionCard = (CardView) rootView.findViewById(id);
      if (sectionCard == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      TextView sectionHeader = (TextView) rootView.findViewById(id);
      if (sectionHeader == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout.
      return new MiniProgramSectionBinding((ConstraintLayout) rootView, miniProgramGrid,
          sectionCard, sectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
