/*
 * Shows the dashboard as a two-column staggered grid of widgets whose list comes from an
 * activity-scoped manifest view model. When a list arrives it is stored, handed to the adapter,
 * and each widget gets its own view model, looked up by widget id, whose LiveData pushes display
 * models into the adapter under that widget's type. Permission changes, per-widget refresh events
 * and location provider changes set up or refresh individual widgets again. Carousel tab and
 * obscuring events tell the visibility observer whether the list is on screen. Pull-to-refresh
 * reloads the manifest, and the next list emission stops the spinner.
 */
package com.landarix.android.two.screen.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.landarix.android.databinding.TwoLayoutDashboardFragmentBinding
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.AlertViewModel
import com.landarix.android.two.experience.incar.refresh.RefresherFactory
import com.landarix.android.two.permission.PermissionViewModel
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidget
import com.landarix.android.two.screen.dashboard.viewmodels.DashboardManifestVm
import com.landarix.android.two.screen.dashboard.viewmodels.DashboardWidgetVmFactory
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetType
import com.landarix.android.two.screen.dashboard.widget.calendar.DashboardCalendarWidget
import com.landarix.android.two.screen.dashboard.widget.calendar.DashboardCalendarWidgetVm
import com.landarix.android.two.screen.dashboard.widget.contact.DashboardContactsModel
import com.landarix.android.two.screen.dashboard.widget.contact.DashboardContactsWidget
import com.landarix.android.two.screen.dashboard.widget.contact.DashboardContactsWidgetVm
import com.landarix.android.two.screen.dashboard.widget.music.DashboardMusicWidget
import com.landarix.android.two.screen.dashboard.widget.music.DashboardMusicWidgetVm
import com.landarix.android.two.screen.dashboard.widget.navigate.DashboardNavigateWidget
import com.landarix.android.two.screen.dashboard.widget.navigate.DashboardNavigateWidgetVm
import com.landarix.android.two.screen.dashboard.widget.reminder.DashboardReminderWidget
import com.landarix.android.two.screen.dashboard.widget.reminder.DashboardReminderWidgetVm
import com.landarix.android.two.screen.dashboard.widget.session.DashboardNewSessionHintWidget
import com.landarix.android.two.screen.dashboard.widget.weather.DashboardWeatherModel
import com.landarix.android.two.screen.dashboard.widget.weather.DashboardWeatherWidget
import com.landarix.android.two.screen.dashboard.widget.weather.DashboardWeatherWidgetVm
import com.landarix.android.two.screen.home.CarouselPageChangeVm
import com.landarix.android.two.screen.home.CarouselSearchObserverVm
import com.landarix.android.two.screen.home.CarouselTab
import com.landarix.android.two.view.rv.RvVisibilityObserver
import com.miderio.android.components.extensions.isAtLeastResumed

class DashboardFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in onCreateView; every observer that reads it is tied to the view lifecycle, so it
     * is set before any of them runs.
     */
    private lateinit var binding: TwoLayoutDashboardFragmentBinding
    private lateinit var widgetsAdapter: DashboardWidgetAdapter
    private lateinit var widgetsVisibilityObserver: RvVisibilityObserver
    /**
     * Observes the fragment lifecycle, not the view lifecycle: added in onCreateView and removed
     * in onDestroy.
     */
    private val alertInteractor = DashboardAlertInteractor()

    /**
     * Last widget list received, empty until the first emission; the permission and refresh-event
     * observers search it to find the widgets to set up again.
     */
    private var dashboardWidgets: List<DashboardWidget> = mutableListOf()

    private val dashboardManifestVm: DashboardManifestVm by activityViewModels()
    private val carouselPageChangeVm: CarouselPageChangeVm by activityViewModels()
    private val permissionVm: PermissionViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the activity-scoped view models above that are shared with
     * other screens.
     */
    private val alertVm: AlertViewModel by viewModels()
    private val searchObserverVm: CarouselSearchObserverVm by activityViewModels()

    /**
     * The getter builds a new layout manager on every read; it is read only when the layout has
     * not already supplied one.
     */
    private val widgetsLayoutManager: StaggeredGridLayoutManager
        get() = StaggeredGridLayoutManager(MAX_GRID_COLUMNS, StaggeredGridLayoutManager.VERTICAL)
    /**
     * Scoped to this fragment, with the manifest view model passed to the factory; keying each get
     * by widget id returns the same instance each time a widget is set up again.
     */
    private val viewModelProvider:ViewModelProvider by lazy {
        ViewModelProvider(this, DashboardWidgetVmFactory(dashboardManifestVm))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TwoLayoutDashboardFragmentBinding.inflate(inflater, container, false)
        // Must run before getWidgetData, because its observers and its empty check use
        // widgetsAdapter.
        initRecyclerView()
        lifecycle.addObserver(alertInteractor)
        getWidgetData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Banners are dismissed first, then each widget is set up again if any permission it
        // declares was granted or denied. For example, a widget declaring two permissions and an
        // event denying one of them gives a one-element intersection, so it is set up again; a
        // widget with no declared permissions gives an empty set and is skipped.
        permissionVm.permissionChangeEventLd.observe(viewLifecycleOwner) { permissionsChangedEvent ->
            alertInteractor.dismissBannersOnPermissionChange(binding.bannerContainer)

            val permissionChangedSet = permissionsChangedEvent.grantedPermissions union permissionsChangedEvent.deniedPermissions

            for (widget in dashboardWidgets) {
                val widgetType = DashboardWidgetType.find(widget)
                val widgetPermissionSet = widgetType.permissions?.toSet()
                val matchingPermissions = widgetPermissionSet?.intersect(permissionChangedSet) ?: setOf()
                if (matchingPermissions.isNotEmpty()) {
                    setupViewModelObserver(widget)
                }
            }
        }

        // A banner is shown only while the fragment is at least resumed, the alert is non-null and
        // it is not a network error alert.
        alertVm.bannerAlertLd.observe(viewLifecycleOwner) { alert ->
            if (isAtLeastResumed() && alert != null && alert.alertType != AlertType.ALERT_NETWORK_ERROR) {
                alertInteractor.showBanner(alert, binding.bannerContainer)
            }
        }

        alertVm.bannerDismissalLd.observe(viewLifecycleOwner){ (alert, dismissalType) ->
            alertInteractor.onBannerDismissed(alert, dismissalType, binding.bannerContainer)
        }

        carouselPageChangeVm.exitingTabLd.observe(viewLifecycleOwner) {
            if (it == CarouselTab.Dashboard) {
                // if leaving dashboard tab, treat it as RV hidden from user for visibility tracking
                widgetsVisibilityObserver.rvHiddenFromUser()
            }
        }
        carouselPageChangeVm.enteringTabLd.observe(viewLifecycleOwner) {
            if (it == CarouselTab.Dashboard) {
                // if entering dashboard tab, treat it as RV showing to user for visibility tracking
                widgetsVisibilityObserver.rvShownToUser()
            }
        }
        carouselPageChangeVm.obscuringTabLd.observe(viewLifecycleOwner) {
            if (it) {
                // if the tab is obscured, treat it as RV hidden from user for visibility tracking
                widgetsVisibilityObserver.rvHiddenFromUser()
            } else {
                widgetsVisibilityObserver.rvShownToUser()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the widgets shown each time the fragment resumes.
        widgetsAdapter.logDisplay()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(alertInteractor)
    }

    private fun initRecyclerView() {
        // A new adapter is created for each view, so it starts empty after the view is recreated.
        widgetsAdapter = DashboardWidgetAdapter()
        with(binding.widgetsRv) {
            adapter = widgetsAdapter
            // A layout manager set from the layout is kept; a new grid is only assigned when none
            // exists.
            if (layoutManager == null) {
                layoutManager = widgetsLayoutManager
            }
        }

        // Tied to the view lifecycle so it can track visibility on pause and resume, in
        // addition to the tab change callbacks below.
        widgetsVisibilityObserver = RvVisibilityObserver(binding.widgetsRv)
        viewLifecycleOwner.lifecycle.addObserver(widgetsVisibilityObserver)
        binding.swipeLayout.setOnRefreshListener(this)
    }

    private fun getWidgetData() {
        // An event carries a widget type; only the first stored widget whose type string equals
        // that type's name is set up again.
        dashboardManifestVm.refreshDashboardLe.observe(viewLifecycleOwner) { widgetType ->
            dashboardWidgets.firstOrNull { it.type == widgetType?.name }?.let {
                setupViewModelObserver(it)
            }
        }

        // A null list leaves the stored widgets and the adapter unchanged, but the session hint
        // flag is still set, to false, and the spinner is still stopped.
        dashboardManifestVm.dashboardWidgetsLd.observe(viewLifecycleOwner) { widgetMetadataList ->
            widgetMetadataList?.let {
                dashboardWidgets = widgetMetadataList
                widgetsAdapter.loadWidgets(widgetMetadataList)
                setupViewModelObservers(widgetMetadataList)
            }

            //show/hide session hint
            val containsSessionHintWidget = widgetMetadataList?.any { it is DashboardNewSessionHintWidget } == true
            searchObserverVm.setDashboardHasSessionHint(containsSessionHintWidget)

            //stop the progress bar for pull to refresh
            binding.swipeLayout.isRefreshing = false
        }

        // A load is requested only when the adapter reports empty; otherwise the widgets come from
        // the list observer above.
        if (widgetsAdapter.isEmpty()) {
            dashboardManifestVm.loadDashboardWidgets()
        }
    }

    /**
     * Called by the swipe layout; the spinner keeps running until the manifest view model emits
     * the next list.
     */
    override fun onRefresh() {
        dashboardManifestVm.loadDashboardWidgets()
    }

    private fun setupViewModelObservers(widgetMetadataList: List<DashboardWidget>) {
        widgetMetadataList.forEach { widgetMetadata ->
            setupViewModelObserver(widgetMetadata)
        }
    }

    /**
     * Picks the widget view model by the widget's subtype and ties each observer to the view
     * lifecycle. Widgets of any other subtype, such as the session hint, get no view model.
     */
    private fun setupViewModelObserver(widgetMetadata: DashboardWidget) {
        if (widgetMetadata is DashboardCalendarWidget) {
            viewModelProvider.get(widgetMetadata.id, DashboardCalendarWidgetVm::class.java).apply {
                // The calendar observer is attached before initialize; each emitted value must be
                // non-null, or the !! throws a NullPointerException.
                calendarModelLd.observe(viewLifecycleOwner) {response->
                    widgetsAdapter.put(DashboardWidgetType.Calendar, response!!)
                }
                initialize(widgetMetadata)
            }
        } else if (widgetMetadata is DashboardWeatherWidget) {
            // This observer does not read the emitted value; it only asks the adapter to refresh
            // the weather entry.
            alertVm.locationProviderChangeLd.observe(viewLifecycleOwner) {
                // refresh the weather widget when the location provider changes
                widgetsAdapter.notifyDataChanged(DashboardWidgetType.Weather)
            }
            viewModelProvider.get(widgetMetadata.id, DashboardWeatherWidgetVm::class.java).apply {
                // Here initialize runs before the observer is attached, unlike the calendar
                // widget.
                initialize(widgetMetadata)
                currentWeatherLd.observe(viewLifecycleOwner) {weatherResponse ->
                    widgetsAdapter.put(DashboardWidgetType.Weather, DashboardWeatherModel(weatherResponse!!))
                }
            }
        } else if (widgetMetadata is DashboardNavigateWidget) {
            viewModelProvider.get(widgetMetadata.id, DashboardNavigateWidgetVm::class.java).apply {
                // Each refresh entry of the widget becomes a refresher bound to this view model;
                // entries for which the factory returns null are dropped.
                initialize(widgetMetadata, widgetMetadata.refresh.mapNotNull { RefresherFactory.create(it, this) })
                savedLocationsLd.observe(viewLifecycleOwner) {
                    // Both saved location and route changes ignore the emitted value and put the
                    // full model rebuilt by getDashboardModel.
                    widgetsAdapter.put(DashboardWidgetType.Navigate, getDashboardModel())
                }
                routeLd.observe(viewLifecycleOwner) {
                    widgetsAdapter.put(DashboardWidgetType.Navigate, getDashboardModel())
                }
                // Starts only after both observers are attached.
                startRefreshing()
            }
        } else if (widgetMetadata is DashboardContactsWidget) {
            viewModelProvider.get(widgetMetadata.id, DashboardContactsWidgetVm::class.java).apply {
                // Unlike the other widgets, initialize takes no widget metadata.
                initialize()
                contactsLd.observe(viewLifecycleOwner) {
                    widgetsAdapter.put(DashboardWidgetType.Contacts, DashboardContactsModel(it!!))
                }
            }
        } else if (widgetMetadata is DashboardReminderWidget) {
            viewModelProvider.get(widgetMetadata.id, DashboardReminderWidgetVm::class.java).apply {
                initialize(widgetMetadata)
                remindersLd.observe(viewLifecycleOwner) {
                    widgetsAdapter.put(DashboardWidgetType.Reminder, it!!)
                }
            }
        } else if (widgetMetadata is DashboardMusicWidget) {
            // No initialize call is made; the widget only observes the music LiveData.
            viewModelProvider.get(widgetMetadata.id, DashboardMusicWidgetVm::class.java).apply {
                widgetMusicLd.observe(viewLifecycleOwner) {
                    widgetsAdapter.put(DashboardWidgetType.Music, it!!)
                }
            }
        }
    }

    companion object {
        fun newInstance(): DashboardFragment = DashboardFragment()

        val LOG_TAG: String = DashboardFragment::class.java.simpleName

        /**
         * Column count for the vertical staggered grid built by widgetsLayoutManager.
         */
        const val MAX_GRID_COLUMNS = 2
    }
}
