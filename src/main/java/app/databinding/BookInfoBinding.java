/*
 * Binds one book model to a list item. setBook stores the model, sets dirty bit 0x1 and schedules
 * a rebind. executeBindings then reads the collected and work flags, the description and the
 * title, and fills the tagged text views from them. Bit 0x2 stands for a full invalidation, so the
 * mask 0x3 covers both cases. A null book leaves both flags false and both texts null, which
 * selects the off star, the grey colour and the translate label.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;

public class BookInfoBinding extends BookItemBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 8 come from these ids, slots 1 to 4 are the views whose tags the constructor
        // clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.favorite, 5);
        sViewsWithIds.put(R.id.cover, 6);
        sViewsWithIds.put(R.id.tv_tag, 7);
        sViewsWithIds.put(R.id.pb_book, 8);
    }
    /**
     * Starts fully set; invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BookInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BookInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.developit.lib.widget.QMUIFloatLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.developit.lib.widget.ImageTextView) bindings[7]
            , (com.vellano.vellano.widget.TextViewVertical) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.vellano.vellano.widget.MediumBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.iconTextView.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        this.authorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; setBook sets the model bit 0x1 separately.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the same id that setBook reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller this binding has no such variable.
        if (32 == variableId) {
            setBook((com.vellano.vellano.ui.book.model.BookModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable com.vellano.vellano.ui.book.model.BookModel Book) {
        // The field is assigned before the dirty bit, so executeBindings, which reads the field
        // after clearing the mask, sees the new model.
        this.book = Book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a null book: both flags false and both strings null.
        boolean BookIsCollected = false;
        java.lang.String BookDesc = null;
        boolean BookIsWork = false;
        int bookIsWorkTranslateViewTextColor = 0;
        android.graphics.drawable.Drawable bookIsCollectedIconTextViewDrawable = null;
        android.graphics.drawable.Drawable bookIsWorkTranslateViewDrawable = null;
        java.lang.String bookIsWorkTranslateViewText = null;
        int bookIsCollectedIconTextViewTextColor = 0;
        com.vellano.vellano.ui.book.model.BookModel Book = book;
        java.lang.String BookTitle = null;

        // True if the book changed (0x1) or everything was invalidated (0x2). For example, after
        // the constructor the mask is 0x2, and 0x2 & 0x3 is nonzero, so the views are filled even
        // before any book is set.
        if ((dirtyFlags & 0x3L) != 0) {


                // With no book, the getters are skipped and the defaults above drive every choice
                // below.
                if (Book != null) {
                    // read book.isCollected
                    BookIsCollected = Book.isCollected();
                    // read book.isWork
                    BookIsWork = Book.isWork();
                    // read book.desc
                    BookDesc = Book.getDesc();
                    // read book.title
                    BookTitle = Book.getTitle();
                }
            // Bits 0x10 to 0x200 record which branch of each conditional was taken. They are set
            // only on the local copy and are not read again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(BookIsCollected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(BookIsWork) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read (book.isCollected()) ? (@drawable/star_on) : (@drawable/star_off)
                bookIsCollectedIconTextViewDrawable = getDrawableFromResource(iconTextView, (BookIsCollected) ? (R.drawable.star_on) : (R.drawable.star_off));
                // read (book.isCollected()) ? (@color/green) : (@color/grey)
                bookIsCollectedIconTextViewTextColor = getColorFromResource(iconTextView, (BookIsCollected) ? (R.color.green) : (R.color.grey));
                // read (book.isWork()) ? (@color/main_green) : (@color/app_color)
                bookIsWorkTranslateViewTextColor = getColorFromResource(authorView, (BookIsWork) ? (R.color.main_green) : (R.color.app_color));
                // read (book.isWork()) ? (@string/un_translate) : (@string/translate)
                bookIsWorkTranslateViewText = authorView.getResources().getString((BookIsWork) ? (R.string.un_translate) : (R.string.translate));
                // read (book.isWork()) ? (@drawable/translate_green) : (@drawable/translate_grey)
                bookIsWorkTranslateViewDrawable = getDrawableFromResource(authorView, (BookIsWork) ? (R.drawable.translate_green) : (R.drawable.translate_grey));
        }
        // All seven view properties are written together whenever either bit is set. A call with a
        // zero mask leaves every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            // The star icon and its text colour follow isCollected. The author view gets the
            // translate icon, label and colour chosen by isWork, not an author name.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.iconTextView, bookIsCollectedIconTextViewDrawable);
            this.iconTextView.setTextColor(bookIsCollectedIconTextViewTextColor);
            // The price view shows the description string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, BookDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, BookTitle);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.authorView, bookIsWorkTranslateViewDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, bookIsWorkTranslateViewText);
            this.authorView.setTextColor(bookIsWorkTranslateViewTextColor);
        }
    }
}
