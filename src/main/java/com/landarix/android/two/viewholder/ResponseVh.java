/*
 * Base RecyclerView holder for conversation responses. It inflates an outer frame (card or plain,
 * with the layout taken from the skin or a bundled fallback), places the subclass content in its
 * content container, and lets fixture handlers add views above and below. A subclass opts into a
 * fixture by listing it in getFixtures and implementing that fixture's interface. Construction,
 * reset and bind each walk that list and reach the same cached handler per type. When the identity
 * carries a UUID, setUuid must be called before bind.
 */
package com.landarix.android.two.viewholder;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.databinding.TwoCardResponseLayoutBinding;
import com.landarix.android.databinding.TwoResponseLayoutBinding;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.convo.view.ConvoViewImpl;
import com.landarix.android.two.convo.view.ConvoViewImproperDefException;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.view.rv.PerceptibleVh;
import com.landarix.android.two.viewholder.fixtures.ActionTimerHandler;
import com.landarix.android.two.viewholder.fixtures.AttributionHandler;
import com.landarix.android.two.viewholder.fixtures.FixtureHandler;
import com.landarix.android.two.viewholder.fixtures.SeeMoreHandler;
import com.landarix.core.two.ConvoResponseModel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class ResponseVh<T extends ConvoResponseModel, I extends Identity> extends RecyclerView.ViewHolder implements PerceptibleVh {
    private static final String LOG_TAG = ResponseVh.class.getSimpleName();
    /**
     * One handler per fixture type, created lazily by getHandler and shared by addFixtures, reset
     * and bind of this holder.
     */
    protected Map<FixtureType, FixtureHandler> fixtureHandlers;
    /**
     * Set through setUuid and reported as the PerceptibleVh identifier.
     */
    protected UUID uuid;

    /**
     * Fixture containers from the frame binding; they stay null when built from the View
     * constructor.
     */
    LinearLayout bottom;
    LinearLayout top;

    protected ResponseVh(ViewGroup parent, int contentLayoutRes) {
        this(parent, contentLayoutRes, true);
    }

    /**
     * For holders whose caller inflates the item view: the view is used as it is, without the
     * card frame, so there are no top and bottom fixture containers and no fixtures are added.
     */
    protected ResponseVh(View itemView) {
        super(itemView);
        fixtureHandlers = new HashMap<>();
    }

    protected ResponseVh(ViewGroup parent, int contentLayoutRes, boolean isCard) {
        // The view must exist before ViewHolder's constructor runs, so it is built by a static
        // helper passed as the super argument.
        super(createView(contentLayoutRes, parent, isCard));

        if (isCard) {
            TwoCardResponseLayoutBinding responseBinding = TwoCardResponseLayoutBinding.bind(itemView);
            bottom = responseBinding.bottom;
            top = responseBinding.top;
        } else {
            TwoResponseLayoutBinding responseBinding = TwoResponseLayoutBinding.bind(itemView);
            bottom = responseBinding.bottom;
            top = responseBinding.top;
        }

        // Runs inside the constructor, so a subclass's getFixtures override executes before that
        // subclass's own fields are initialized.
        addFixtures();
    }

    private static View createView(int contentLayoutRes, ViewGroup parent, boolean isCard) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView =  getLayoutRes(isCard, parent);

        FrameLayout container = itemView.findViewById(R.id.content_container);
        // Inflated with attachToRoot false and then added, so the content root becomes child 0,
        // which getContentView relies on.
        View contentView = inflater.inflate(contentLayoutRes, container, false);
        container.addView(contentView);

        return itemView;
    }

    protected View getContentView() {
        FrameLayout container = itemView.findViewById(R.id.content_container);
        return container.getChildAt(0);
    }

    private FixtureHandler getHandler(FixtureType fixtureType) {
        // A failed creation is never stored, so a later call retries it.
        if (fixtureHandlers.containsKey(fixtureType)) {
            return fixtureHandlers.get(fixtureType);
        }

        try {
            // Class.newInstance needs an accessible no-arg constructor; on failure it logs and
            // returns null, and callers skip that type.
            FixtureHandler handler = fixtureType.getHandlerClass().newInstance();
            fixtureHandlers.put(fixtureType, handler);
            return handler;
        } catch (InstantiationException e) {
            Log.e(LOG_TAG, "Is there a no-arg constructor in " + fixtureType.getHandlerClass().getSimpleName() + " ?");
        } catch (IllegalAccessException e) {
            Log.e(LOG_TAG, "Is the no-arg constructor in " + fixtureType.getHandlerClass().getSimpleName() + " public?");
        }

        return null;
    }

    private void addFixtures() {
        fixtureHandlers = new HashMap<>();
        for (FixtureType fixtureType : getFixtures()) {
            // Listing a type is not enough: the holder class must also implement the fixture
            // interface. For example, SeeMore listed by a class that does not implement SeeMore is
            // skipped.
            if (fixtureType.isAssignableFrom(this.getClass())) {
                FixtureHandler handler = getHandler(fixtureType);
                if (handler != null) {
                    // A handler returns null for a side it has nothing to show.
                    View topView = handler.createTopView(top, this);
                    if (topView != null) {
                        top.addView(topView);
                    }

                    View bottomView = handler.createBottomView(bottom, this);
                    if (bottomView != null) {
                        bottom.addView(bottomView);
                    }
                }
            }
        }
    }

    private static View getLayoutRes(boolean isCard, ViewGroup parent) {
        int layoutRes;
        try {
            // If the skin definition throws ConvoViewImproperDefException, the bundled card or
            // plain layout is used instead.
            layoutRes = isCard ? ConvoViewImpl.createSkinnedView(ConvoView.Type.CARD_RESPONSE_LAYOUT).getLayoutRes() :
                    ConvoViewImpl.createSkinnedView(ConvoView.Type.RESPONSE_LAYOUT).getLayoutRes();
        } catch (ConvoViewImproperDefException e) {
            e.printStackTrace();
            layoutRes = isCard ? R.layout.two_card_response_layout : R.layout.two_response_layout;
        }
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // the item view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public UUID getIdentifier() {
        return uuid;
    }

    public UUID getUuid() {
        return uuid;
    }

    @Override
    public void onVisibleChanged(boolean isVisible) {

    }

    @Override
    public void onRecycled() {

    }

    /**
     * Uses the same filter as addFixtures, so only handlers that added views are reset.
     */
    public void reset() {
        for (FixtureType fixtureType : getFixtures()) {
            if (fixtureType.isAssignableFrom(this.getClass())) {
                FixtureHandler handler = getHandler(fixtureType);
                if (handler != null) {
                    handler.reset();
                }
            }
        }
    }

    @Override
    public void onInvisible() {

    }

    public void bind(T responseModel, I identity) {
        // With no identity, or an identity without a UUID, nothing is bound, including the
        // fixtures.
        if (identity != null && identity.uuid != null) {
            if (getUuid() == null) {
                // A missing holder UUID throws in debug mode; otherwise it only warns and binding
                // continues.
                if (HoundApplication.getGraph().getConfig().isDebugMode()) {
                    throw new RuntimeException("bind: UUID must be assigned before calling bind.");
                }

                Log.w(LOG_TAG, "bind: UUID must be assigned before calling bind.");
            }

            for (FixtureType fixtureType : getFixtures()) {
                if (fixtureType.isAssignableFrom(this.getClass())) {
                    FixtureHandler handler = getHandler(fixtureType);
                    if (handler != null) {
                        handler.bind(identity, responseModel, this);
                    }
                }
            }
        }
    }

    /**
     * Default is no fixtures. It is called at construction, reset and bind, so an override should
     * return the same types each time.
     */
    public FixtureType[] getFixtures() {
        return new FixtureType[0];
    }

    public enum FixtureType {
        ActionTimer(com.landarix.android.two.viewholder.fixtures.ActionTimer.class, ActionTimerHandler.class),
        Attribution(com.landarix.android.two.viewholder.fixtures.Attribution.class, AttributionHandler.class),
        SeeMore(com.landarix.android.two.viewholder.fixtures.SeeMore.class, SeeMoreHandler.class);

        /**
         * Interface a holder class must implement for this fixture to apply.
         */
        final Class fixtureClass;
        Class<? extends FixtureHandler> handlerClass;

        FixtureType(Class fixtureClass, Class<? extends FixtureHandler> handlerClass) {
            this.fixtureClass = fixtureClass;
            this.handlerClass = handlerClass;
        }

        public Class getFixtureInterface() {
            return fixtureClass;
        }

        public Class<? extends FixtureHandler> getHandlerClass() {
            return handlerClass;
        }

        public boolean isAssignableFrom(Class otherClazz) {
            return fixtureClass != null && fixtureClass.isAssignableFrom(otherClazz);
        }
    }
}
