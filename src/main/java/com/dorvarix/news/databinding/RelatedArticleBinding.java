/*
 * Holds typed references to the views of the related_article layout, which shows ten numbered
 * article slots, each made of an article container, an image container, an image and a title, plus
 * a few surrounding containers and a text label. The static inflate methods build the view tree
 * from R.layout.related_article and return the binding. The bind methods attach a binding to a
 * view tree that already exists. Every overload without a component argument delegates to the
 * matching deprecated overload, passing DataBindingUtil's default component, and the library's
 * inflateInternal or bind does the actual inflation and view lookup.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

/**
 * Abstract, so callers never construct it directly and only obtain an instance through inflate or
 * bind; all view fields are final and set once in the constructor.
 */
public abstract class RelatedArticleBinding extends ViewDataBinding {
  /**
   * Per-slot fields follow a fixed numbering from 1 to 10, and slot n always uses
   * clArticleLayoutn, clImageLayoutn, ivImagen and tvTitlen; they are declared in name order, so
   * slot 10 sits right after slot 1.
   */
  @NonNull
  public final ConstraintLayout clArticleLayout1;

  @NonNull
  public final ConstraintLayout clArticleLayout10;

  @NonNull
  public final ConstraintLayout clArticleLayout2;

  @NonNull
  public final ConstraintLayout clArticleLayout3;

  @NonNull
  public final ConstraintLayout clArticleLayout4;

  @NonNull
  public final ConstraintLayout clArticleLayout5;

  @NonNull
  public final ConstraintLayout clArticleLayout6;

  @NonNull
  public final ConstraintLayout clArticleLayout7;

  @NonNull
  public final ConstraintLayout clArticleLayout8;

  @NonNull
  public final ConstraintLayout clArticleLayout9;

  /**
   * Each image container wraps the ImageView with the same slot number.
   */
  @NonNull
  public final ConstraintLayout clImageLayout1;

  @NonNull
  public final ConstraintLayout clImageLayout10;

  @NonNull
  public final ConstraintLayout clImageLayout2;

  @NonNull
  public final ConstraintLayout clImageLayout3;

  @NonNull
  public final ConstraintLayout clImageLayout4;

  @NonNull
  public final ConstraintLayout clImageLayout5;

  @NonNull
  public final ConstraintLayout clImageLayout6;

  @NonNull
  public final ConstraintLayout clImageLayout7;

  @NonNull
  public final ConstraintLayout clImageLayout8;

  @NonNull
  public final ConstraintLayout clImageLayout9;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Typed as LinearLayout despite its name, so casting it to ConstraintLayout would fail at
   * runtime.
   */
  @NonNull
  public final LinearLayout constraintLayout5;

  /**
   * Image views for the ten slots, in the same numbering as the containers above.
   */
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage10;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivImage5;

  @NonNull
  public final ImageView ivImage6;

  @NonNull
  public final ImageView ivImage7;

  @NonNull
  public final ImageView ivImage8;

  @NonNull
  public final ImageView ivImage9;

  @NonNull
  public final ConstraintLayout relatedArticle;

  /**
   * LinearLayout that holds the related-article list.
   */
  @NonNull
  public final LinearLayout relatedArticleListLayout;

  @NonNull
  public final TextView textView72;

  /**
   * Title text views, one per slot, matching ivImage and clArticleLayout by number.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle10;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  @NonNull
  public final TextView tvTitle9;

  /**
   * Receives every view already looked up by the library, in the same fixed order as the parameter
   * list; passing arguments in a different order would silently bind the wrong view to a field.
   */
  protected RelatedArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clArticleLayout1, ConstraintLayout clArticleLayout10,
      ConstraintLayout clArticleLayout2, ConstraintLayout clArticleLayout3,
      ConstraintLayout clArticleLayout4, ConstraintLayout clArticleLayout5,
      ConstraintLayout clArticleLayout6, ConstraintLayout clArticleLayout7,
      ConstraintLayout clArticleLayout8, ConstraintLayout clArticleLayout9,
      ConstraintLayout clImageLayout1, ConstraintLayout clImageLayout10,
      ConstraintLayout clImageLayout2, ConstraintLayout clImageLayout3,
      ConstraintLayout clImageLayout4, ConstraintLayout clImageLayout5,
      ConstraintLayout clImageLayout6, ConstraintLayout clImageLayout7,
      ConstraintLayout clImageLayout8, ConstraintLayout clImageLayout9,
      ConstraintLayout constraintLayout3, LinearLayout constraintLayout5, ImageView ivImage1,
      ImageView ivImage10, ImageView ivImage2, ImageView ivImage3, ImageView ivImage4,
      ImageView ivImage5, ImageView ivImage6, ImageView ivImage7, ImageView ivImage8,
      ImageView ivImage9, ConstraintLayout relatedArticle, LinearLayout relatedArticleListLayout,
      TextView textView72, TextView tvTitle1, TextView tvTitle10, TextView tvTitle2,
      TextView tvTitle3, TextView tvTitle4, TextView tvTitle5, TextView tvTitle6,
      TextView tvTitle7, TextView tvTitle8, TextView tvTitle9) {
    // Must run first so the base ViewDataBinding records the binding component, root view and
    // number of observed local fields before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clArticleLayout1 = clArticleLayout1;
    this.clArticleLayout10 = clArticleLayout10;
    this.clArticleLayout2 = clArticleLayout2;
    this.clArticleLayout3 = clArticleLayout3;
    this.clArticleLayout4 = clArticleLayout4;
    this.clArticleLayout5 = clArticleLayout5;
    this.clArticleLayout6 = clArticleLayout6;
    this.clArticleLayout7 = clArticleLayout7;
    this.clArticleLayout8 = clArticleLayout8;
    this.clArticleLayout9 = clArticleLayout9;
    this.clImageLayout1 = clImageLayout1;
    this.clImageLayout10 = clImageLayout10;
    this.clImageLayout2 = clImageLayout2;
    this.clImageLayout3 = clImageLayout3;
    this.clImageLayout4 = clImageLayout4;
    this.clImageLayout5 = clImageLayout5;
    this.clImageLayout6 = clImageLayout6;
    this.clImageLayout7 = clImageLayout7;
    this.clImageLayout8 = clImageLayout8;
    this.clImageLayout9 = clImageLayout9;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.ivImage1 = ivImage1;
    this.ivImage10 = ivImage10;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.ivImage7 = ivImage7;
    this.ivImage8 = ivImage8;
    this.ivImage9 = ivImage9;
    this.relatedArticle = relatedArticle;
    this.relatedArticleListLayout = relatedArticleListLayout;
    this.textView72 = textView72;
    this.tvTitle1 = tvTitle1;
    this.tvTitle10 = tvTitle10;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root; otherwise
   * root only supplies layout parameters for the top-level view.
   */
  @NonNull
  public static RelatedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit type argument lets the generic inflateInternal return this binding type without a
    // cast.
    return ViewDataBinding.<RelatedArticleBinding>inflateInternal(inflater, R.layout.related_article, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the layout's root view are not resolved
   * against any container.
   */
  @NonNull
  public static RelatedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the returned tree stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<RelatedArticleBinding>inflateInternal(inflater, R.layout.related_article, null, false, component);
  }

  /**
   * For a view tree already inflated from related_article, such as one created by a plain
   * LayoutInflater call.
   */
  @NonNull
  public static RelatedArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this binding for the
    // related_article layout id.
    return (RelatedArticleBinding)bind(component, view, R.layout.related_article);
  }
}
