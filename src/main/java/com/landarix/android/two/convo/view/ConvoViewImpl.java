/*
 * Pairs a conversation view type with a layout resource taken from the current skin's layout map,
 * which is looked up again on each call. createView also requires the view-binder resolver to
 * support the type, createSkinnedView checks only for a layout, and both throw
 * ConvoViewImproperDefException naming what is absent. The constructor is private, so instances
 * come only from the static factories.
 */
package com.landarix.android.two.convo.view;

import com.landarix.android.two.resolver.ViewBinderResolver;
import com.landarix.android.two.skin.SkinProvider;

import java.util.Map;

public class ConvoViewImpl implements ConvoView {

    private ConvoView.Type viewType;
    private int layoutRes;

    private ConvoViewImpl(Type viewType, int layoutRes) {
        this.viewType = viewType;
        this.layoutRes = layoutRes;
    }

    public static ConvoViewImpl createView(Type type)
            throws ConvoViewImproperDefException {

        Map<Type, Integer> layoutMap = getSkinnedVhTypLayoutMap();
        ConvoViewImpl view;
        // The layout check comes first, so a type with neither a layout nor a binder fails with
        // missingLayout.
        if (layoutMap.containsKey(type)) {
            boolean isViewBindingAvail = ViewBinderResolver.get().isViewTypeSupported(type);
            if (isViewBindingAvail) {
                view = new ConvoViewImpl(type, layoutMap.get(type));
            } else {
                throw ConvoViewImproperDefException.missingViewBinder(type);
            }
        } else {
            throw ConvoViewImproperDefException.missingLayout(type);
        }
        return view;
    }

    public static ConvoViewImpl createSkinnedView(Type type)
            throws ConvoViewImproperDefException {

        Map<Type, Integer> layoutMap = getSkinnedVhTypLayoutMap();
        ConvoViewImpl view;
        if (layoutMap.containsKey(type)) {
            view = new ConvoViewImpl(type, layoutMap.get(type));
        } else {
            throw ConvoViewImproperDefException.missingLayout(type);
        }
        return view;
    }

    /**
     * Has no containsKey check: for an unmapped type the map returns null and unboxing it to int
     * throws NullPointerException.
     */
    public static int getLayoutRes(Type type) {
        return getSkinnedVhTypLayoutMap().get(type);
    }

    /**
     * Assumes the current skin maps LOADING_VH; a missing entry fails on unboxing instead of
     * raising ConvoViewImproperDefException.
     */
    public static ConvoViewImpl createDefaultView() {
        ConvoView.Type type = ConvoView.Type.LOADING_VH;
        Map<Type, Integer> layoutMap = getSkinnedVhTypLayoutMap();
        return new ConvoViewImpl(type, layoutMap.get(type));
    }

    /**
     * Nothing is cached, so a skin change is seen by every later call.
     */
    private static Map<Type, Integer> getSkinnedVhTypLayoutMap() {
        return SkinProvider.get().getCurrentSkin().getSkinProtocol().getVhTypeLayoutMap();
    }

    @Override
    public Type getViewType() {
        return viewType;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }
}
