package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.jsbridge.bean.db.NoteBean;

/**
 * Binding for a mNote item: one text view and the NoteBean it shows.
 */
public abstract class NoteBinding extends ViewDataBinding {
  public final AppCompatTextView contentText;
  public NoteBean mNote;
  public NoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }
}
