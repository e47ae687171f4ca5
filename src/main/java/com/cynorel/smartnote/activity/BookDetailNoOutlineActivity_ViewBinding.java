/*
 * Wires the book detail screen's cover image and six text views into fields of
 * BookDetailNoOutlineActivity, looking each up by id under a root view, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root. Unbind may run
 * only once for each binding.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class BookDetailNoOutlineActivity_ViewBinding implements Unbinder {
  private BookDetailNoOutlineActivity target;

  public BookDetailNoOutlineActivity_ViewBinding(BookDetailNoOutlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookDetailNoOutlineActivity_ViewBinding(BookDetailNoOutlineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted field name goes into that error text.
    target.mBookCover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'mBookCover'", ImageView.class);
    target.mBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'mBookName'", TextView.class);
    target.mBookAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_book_author_name, "field 'mBookAuthorName'", TextView.class);
    target.mBookPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_book_publish_date, "field 'mBookPublishDate'", TextView.class);
    target.mBookPageNumber = Utils.findRequiredViewAsType(source, R.id.tv_book_page_number, "field 'mBookPageNumber'", TextView.class);
    target.mBookPriceMoney = Utils.findRequiredViewAsType(source, R.id.tv_book_price_money, "field 'mBookPriceMoney'", TextView.class);
    target.mtvIntroduceDetail = Utils.findRequiredViewAsType(source, R.id.tv_introduce_detail, "field 'mtvIntroduceDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    BookDetailNoOutlineActivity target = this.target;
    // A second unbind fails here because the first one nulled target, so each binding must be
    // paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookCover = null;
    target.mBookName = null;
    target.mBookAuthorName = null;
    target.mBookPublishDate = null;
    target.mBookPageNumber = null;
    target.mBookPriceMoney = null;
    target.mtvIntroduceDetail = null;
  }
}
