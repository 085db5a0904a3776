/*
 * Shows the user's notifications as a list grouped by calendar day, newest day first, and lets the
 * user open one, delete one or clear them all. Data comes from a view model shared with the host
 * activity: the fragment asks it to load, watches its LiveData results and rebuilds Groupie
 * sections with one header per day. Clicking an unread item first asks the view model to mark it
 * read, and navigation waits until that result arrives; an item already read navigates at once.
 * Reads and deletions also cancel the matching status bar notification, and every network action
 * checks connectivity first, showing an alert when offline.
 */
package com.lanridor.ui.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.R
import com.lanridor.databinding.FragmentNotificationListBinding
import com.lanridor.domain.model.ui.notification.NotificationGetAllUi
import com.lanridor.internal.extension.getSubjectIdFromUrl
import com.lanridor.internal.extension.isOnline
import com.lanridor.internal.extension.showAlertDialog
import com.lanridor.internal.helper.date.ParseDateHelper
import com.lanridor.ui.desk.MyDeskFragment
import com.lanridor.ui.main.MainActivity
import com.lanridor.ui.notification.adapter.ItemNotification
import com.lanridor.ui.notification.adapter.ItemNotificationGroupHeader
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NotificationListFragment : Fragment() {

    private var _binding: FragmentNotificationListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Top-level section holding one child Section per day; created in
     * initRecyclerViewNotificationList and replaced wholesale on every list result.
     */
    private lateinit var notificationListSection : Section
    private lateinit var notificationListAdapter : GroupieAdapter

    /**
     * Koin's sharedViewModel scopes the instance to the activity, so its LiveData and state
     * outlive this fragment's view and are shared with other fragments in the same activity.
     */
    private val notificationListViewModel : NotificationListViewModel by sharedViewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNotificationListBinding.inflate(inflater, container, false)

        (activity as MainActivity).apply {
            setSupportActionBar(binding.fragmentNotificationListToolbar)

            // Without this the fragment's onOptionsItemSelected is not called, so the up arrow
            // enabled below would do nothing here.
            setHasOptionsMenu(true)

            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs before the first fetch because the list observer writes to the lateinit
        // notificationListSection created in initRecyclerViewNotificationList.
        notificationListViewModelSubscribers()
        initSwipeToRefresh()
        initRecyclerViewNotificationList()
        initClearAllNotificationButton()
        initBackToMyDeskButton()

        notificationListViewModel.getAllNotification()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep references to a destroyed view
        // hierarchy.
        _binding = null
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Pops the back stack for the toolbar up arrow, then still returns the superclass
            // result.
            findNavController().popBackStack()
        }

        return super.onOptionsItemSelected(item)
    }


    private fun notificationListViewModelSubscribers(){
        notificationListViewModel.notificationList.observe(viewLifecycleOwner){
            // Both the swipe spinner and the loading progress bar are hidden on every result,
            // including null, so a refresh or deletion never leaves a spinner running.
            hideSwipeSpinner()
            hideLoadingGroup()

            when {
                // A null value changes nothing else, so the previous list or empty-state view
                // stays as it was.
                it == null -> { }

                it.isEmpty() -> { showAllCaughtUpGroup() }

                else -> {
                    hideAllCaughtUpGroup()
                    // The raw observed value is mapped to UI models before grouping; a non-empty
                    // input shows the list and hides the empty state.
                    showNotificationList(NotificationGetAllResponseMapper.map(it))
                }
            }
        }

        notificationListViewModel.notificationListError.observe(viewLifecycleOwner){
            hideSwipeSpinner()
            hideLoadingGroup()
        }

        // The read confirmation carries both the id and the link, so the status bar entry with
        // that id is cancelled and navigation happens only once the read has been recorded.
        notificationListViewModel.notificationIsRead.observe(viewLifecycleOwner){
            deleteNotificationFromStatusBar(it.notificationId)
            navigateToScreenFromWebLink(it.notificationWebLink)
        }

        notificationListViewModel.notificationIsDeleted.observe(viewLifecycleOwner){
            deleteNotificationFromStatusBar(it)
        }

        // Clearing all switches straight to the empty state and cancels every status bar
        // notification this app posted, without waiting for a reload.
        notificationListViewModel.notificationIsAllDeleted.observe(viewLifecycleOwner){
            hideLoadingGroup()
            showAllCaughtUpGroup()
            deleteAllNotificationFromStatusBar()
        }
    }


    private fun initSwipeToRefresh(){
        binding.fragmentNotificationListSwipeRefreshLayout.setOnRefreshListener {
            notificationListViewModel.getAllNotification()
        }
    }


    private fun initRecyclerViewNotificationList() : RecyclerView{
        notificationListSection = Section()
        notificationListAdapter = GroupieAdapter()
        notificationListAdapter.add(notificationListSection)

        // Returns the configured RecyclerView, though onViewCreated ignores the return value.
        return binding.fragmentNotificationListRecyclerViewNotificationList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = notificationListAdapter
        }
    }


    private fun initClearAllNotificationButton(){
        binding.fragmentNotificationListButtonClearAllNotification.setOnClickListener {
            onClickDeleteAllNotifications()
        }
    }


    private fun initBackToMyDeskButton(){
        binding.fragmentNotificationListAllCaughtUpGroupButtonBackToMyDesk.setOnClickListener {
            navigateToMyDeskScreen()
        }
    }


    /**
     * Builds one Section per day from the grouped map and swaps them all into the top-level
     * section in a single update at the end.
     */
    private fun showNotificationList(notificationList: List<NotificationGetAllUi>){
        val notificationGroupedList = getSortedNotificationMap(notificationList)
        val listOfNotificationSection = mutableListOf<Section>()

        for((notificationGroupedDate, notificationListInGroup) in notificationGroupedList){
            val notificationListGroupInSection = Section()

            // The header is "today" or "yesterday" when the day key matches, and otherwise the
            // date formatted by ParseDateHelper; the key may carry any time on that day.
            when {
                ParseDateHelper.isToday(notificationGroupedDate) -> {
                    getString(R.string.notificationList_notificationGroupHeader_today).also {
                        notificationListGroupInSection.setHeader(ItemNotificationGroupHeader(it))
                    }
                }

                ParseDateHelper.isYesterday(notificationGroupedDate) -> {
                    getString(R.string.notificationList_notificationGroupHeader_yesterday).also {
                        notificationListGroupInSection.setHeader(ItemNotificationGroupHeader(it))
                    }
                }

                else -> {
                    ParseDateHelper.parseNotificationGroupHeaderDate(notificationGroupedDate)
                        .also {
                            notificationListGroupInSection.setHeader(ItemNotificationGroupHeader(it))
                        }
                }
            }

            // Map values are declared nullable, so orEmpty() guards against a missing list even
            // though every key is given a list.
            for(notification in notificationListInGroup.orEmpty()){
                notificationListGroupInSection.add(
                    ItemNotification(
                        notification.id,
                        notification.unread,
                        notification.title,
                        notification.body,
                        notification.createdAt,
                        notification.webLink,
                        clickItem = { notificationId, isUnreadMessage, notificationWebLink ->
                            if(requireContext().isOnline()){
                                // Unread items go through the view model, and navigation follows
                                // from the notificationIsRead observer; read items skip the
                                // network call and navigate straight away.
                                if(isUnreadMessage){
                                    changeNotificationFromUnreadToRead(notificationId, notificationWebLink)
                                }else{
                                    navigateToScreenFromWebLink(notificationWebLink)
                                }
                            }else{
                                showAlertDialogCheckInternetConnection()
                            }
                        },
                        clickDelete = { notificationId ->
                            onClickDeleteNotification(notificationId)
                        }
                    )
                )
            }

            listOfNotificationSection.add(notificationListGroupInSection)
        }

        notificationListSection.update(listOfNotificationSection)
    }


    /**
     * Checks run in order, so a link containing both a kind query and "/curriculums/" opens My
     * Desk rather than the topic list. Both kind queries open My Desk with the incomplete-subjects
     * flag set to true, and any unrecognised link opens My Desk without arguments.
     */
    private fun navigateToScreenFromWebLink(notificationWebLink: String){
        when {
            notificationWebLink.contains("?kind=all_types") -> {
                navigateToMyDeskScreen(bundleOf(Pair(MyDeskFragment.BUNDLE_KEY_SHOW_INCOMPLETE_SUBJECTS, true)))
            }

            notificationWebLink.contains("?kind=incomplete") -> {
                navigateToMyDeskScreen(bundleOf(Pair(MyDeskFragment.BUNDLE_KEY_SHOW_INCOMPLETE_SUBJECTS, true)))
            }

            notificationWebLink.contains("/curriculums/") -> {
                // The subject id is taken from the link and passed to the topic list under the
                // "selected_subject_id" key.
                navigateToTopicListScreen(notificationWebLink.getSubjectIdFromUrl())
            }

            else -> {
                navigateToMyDeskScreen()
            }
        }
    }


    private fun onClickDeleteNotification(notificationId: Int){
        if(requireContext().isOnline()) {
            // The progress bar shown here is hidden again by hideLoadingGroup when a list, error
            // or clear-all result arrives.
            showProgressBar()
            notificationListViewModel.deleteNotification(notificationId)
        } else showAlertDialogCheckInternetConnection()
    }


    private fun onClickDeleteAllNotifications(){
        if(requireContext().isOnline()) {
            showProgressBar()
            notificationListViewModel.deleteAllNotification()
        } else showAlertDialogCheckInternetConnection()
    }


    private fun navigateToMyDeskScreen(bundle: Bundle? = null){
        // popUpTo main_graph inclusive removes every destination up to and including the graph's
        // start from the back stack, so pressing back from My Desk does not return to this list.
        findNavController().navigate(
            R.id.myDeskFragment,
            bundle,
            NavOptions.Builder().setPopUpTo(R.id.main_graph, true).build()
        )
    }


    private fun navigateToTopicListScreen(subjectId: Int){
        findNavController().navigate(
            R.id.action_notificationListFragment_to_topicListFragment,
            bundleOf(Pair("selected_subject_id", subjectId))
        )
    }


    private fun deleteNotificationFromStatusBar(notificationId: Int){
        (requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .also { it.cancel(notificationId) }
    }

    private fun deleteAllNotificationFromStatusBar(){
        (requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .also { it.cancelAll() }
    }


    private fun changeNotificationFromUnreadToRead(notificationId: Int, notificationWebLink: String){
        notificationListViewModel.readNotification(notificationId, notificationWebLink)
    }


    /**
     * Groups notifications by day and returns the groups newest first. Entries whose date is null
     * appear in no group, so they are never shown.
     */
    private fun getSortedNotificationMap(notificationList: List<NotificationGetAllUi>): Map<Date, MutableList<NotificationGetAllUi>?> {
        // The set removes exact duplicate timestamps only; merging different times on the same day
        // is left to the map's comparator.
        val uniqueDateSet = mutableSetOf<Date>()
        // Keys are compared by year, month and day of month, so the TreeMap treats any two dates on
        // the same calendar day as one key, whatever their time. For example, 3 March
        // 09:00 and 3 March 17:30 share one group, and the key is whichever was inserted first.
        // Calendar months are zero-based, so March (2) against May (4) gives -2.
        var groupedNotificationList = sortedMapOf<Date, MutableList<NotificationGetAllUi>?>(Comparator{ date1, date2 ->
            val instance1 = Calendar.getInstance()
            val instance2 = Calendar.getInstance()
            instance1.time = date1
            instance2.time = date2

            val year1 = instance1.get(Calendar.YEAR)
            val year2 = instance2.get(Calendar.YEAR)
            val month1 = instance1.get(Calendar.MONTH)
            val month2 = instance2.get(Calendar.MONTH)

            if(year1 != year2){
                year1.minus(year2)
            }else if(month1 == month2){
                instance1.get(Calendar.DAY_OF_MONTH).minus(instance2.get(Calendar.DAY_OF_MONTH))
            }else{
                month1.minus(month2)
            }
        })

        notificationList.forEach {
            if(it.date != null)  uniqueDateSet.add(it.date)
        }

        uniqueDateSet.forEach {
            // Putting a second date from a day already present keeps the first key and replaces
            // its value with a new empty list, which is harmless because nothing has been added
            // yet.
            groupedNotificationList[it] = mutableListOf()
        }

        notificationList.forEach {
            // The lookup uses the day comparator, so a notification at any time finds its day's
            // group, and within a group items keep their input order.
            if(it.date != null) groupedNotificationList[it.date]?.add(it)
        }

        // Re-sorts by full timestamp in descending order, giving newest day first. For example,
        // groups keyed 3 March and 5 March come out as 5 March, then 3 March.
        return groupedNotificationList.toSortedMap(compareByDescending {  it })
    }


    private fun hideSwipeSpinner(){
        binding.fragmentNotificationListSwipeRefreshLayout.isRefreshing = false
    }


    private fun showProgressBar(){
        binding.fragmentNotificationListProgressBarLoading.visibility = View.VISIBLE
    }

    private fun hideProgressBar(){
        binding.fragmentNotificationListProgressBarLoading.visibility = View.GONE
    }


    private fun showLoadingGroup(){
        // Shows the progress bar and hides the list and clear-all button; hideLoadingGroup
        // reverses all three.
        binding.fragmentNotificationListProgressBarLoading.visibility = View.VISIBLE

        binding.fragmentNotificationListRecyclerViewNotificationList.visibility = View.GONE
        binding.fragmentNotificationListButtonClearAllNotification.visibility = View.GONE
    }

    private fun hideLoadingGroup(){
        binding.fragmentNotificationListProgressBarLoading.visibility = View.GONE

        binding.fragmentNotificationListRecyclerViewNotificationList.visibility = View.VISIBLE
        binding.fragmentNotificationListButtonClearAllNotification.visibility = View.VISIBLE

    }


    private fun showAllCaughtUpGroup(){
        // The empty state replaces the list view, but the clear-all button's visibility is left
        // unchanged.
        binding.fragmentNotificationListConstraintLayoutAllCaughtUpGroup.visibility = View.VISIBLE

        binding.fragmentNotificationListRecyclerViewNotificationList.visibility = View.GONE
    }

    private fun hideAllCaughtUpGroup(){
        binding.fragmentNotificationListConstraintLayoutAllCaughtUpGroup.visibility = View.GONE

        binding.fragmentNotificationListRecyclerViewNotificationList.visibility = View.VISIBLE
    }


    private fun showAlertDialogCheckInternetConnection(){
        // Uses the nullable activity, so no dialog is shown once the fragment has been detached.
        activity?.showAlertDialog(
            title = getString(R.string.oopsCheckInternetConnectionAlertDialog_title),
            message = getString(R.string.oopsCheckInternetConnectionAlertDialog_message),
            positiveButtonTitle = getString(R.string.oopsCheckInternetConnectionAlertDialog_positiveButtonTitle)
        )
    }

}
