/*
 * Shows a note's content and a formatted title in a linear layout, with no observable fields.
 * setNote stores the note, sets bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and writes both texts. The title is always passed through a
 * format string from resources, and this happens even when no note is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.db.NoteBean;

public class NoteDetailBinding extends NoteBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sViewsWithIds;

    public final AppCompatTextView contentText2;

    public final LinearLayout mboundView0;

    static {
        // No view here is found by id alone; every bound view is located by tag.
        sViewsWithIds = null;
    }

    // 0x1: note changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public NoteDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the title view handed to the base class at 1 and the
        // content view kept here at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, NoteDetailBinding.includes, NoteDetailBinding.sViewsWithIds));
    }
    public NoteDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the note is a plain object whose changes are seen only
        // through setNote.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this. contentText2 =  (AppCompatTextView) bindings[2];
        this. contentText2.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x2 set, replacing the initializer's -1, so the first
        // pass writes both texts.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Never marks anything dirty, since no slots are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted; any other id returns false.
            if (1 == variableId) {
                setNote((NoteBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setNote(NoteBean Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueNoteTitle = null;
        java.lang.String notiTitle = null;
        com.quariria.jsbridge.bean.db.NoteBean note = mNote;
        // A new note or a full rebind both fall inside 0x3, so both texts are recomputed in either
        // case; the format string is read through contentText's resources.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null note leaves both strings null, and the content view then gets null text.
                if (note != null) {
                    // read note.content
                    stringValueNoteTitle = note.getContent();
                    // read note.title
                    notiTitle = note.getTitle();
                }


                // format R.string.ota_notice_title with note.title
                notiTitle = java.lang.String.format(contentText.getResources().getString(R.string.ota_notice_title), notiTitle);
        }
        // Example: setNote(n) sets 0x1, and 0x1 & 0x3 is nonzero, so contentText2 gets n's content
        // and contentText gets n's title inserted into the format string.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText( this.contentText2, stringValueNoteTitle);
            TextViewBindingAdapter.setText( this.contentText, notiTitle);
        }
    }
}
