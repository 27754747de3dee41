/*
 * Abstract binding base that only carries a bean variable and passes the component, root and local
 * field count to ViewDataBinding; it holds no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.network.entity.InteligentNavigateBean;

public abstract class InteligentNavigateBinding extends ViewDataBinding {
    public InteligentNavigateBean mBean;

    public InteligentNavigateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
