/*
 * Shows the options from the activity-scoped view model as a checklist, with those in its
 * selection list pre-ticked, and returns the ticked texts to the calling activity. onViewCreated
 * builds the toolbar and the list, then registers a back callback. Both the toolbar icon and
 * system back lead to onBack. Tapping a row flips that bean's isSelected in the adapter's data,
 * which holds the user's choices until onBack sends them back under "PAGE_BACK_DATA" with
 * RESULT_OK and finishes the activity. The list is built once, so setData must run before the view
 * is created.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.multselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import applog.AppLogger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.base.BaseFragment
import com.dallatia.camviewplus.databinding.FragmentMultipleSelectionBinding
import app.statusbar.StatusBarUtil

class MultipleSelectionFragment : BaseFragment() {
    private var _binding: FragmentMultipleSelectionBinding? = null

    /**
     * Throws if read while _binding is still null, that is, before onCreateView has run.
     */
    private val binding get() = _binding!!

    /**
     * Shared with the host activity, which fills this instance through setData.
     */
    private val mViewModel by activityViewModels<MultipleSelectionViewActModel>()
    private lateinit var mAdapter: MultipleSelectionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMultipleSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initRecyclerView()

        // Registered after initRecyclerView, so onBack always finds mAdapter initialised.
        handleOnBackPressed { onBack() }
    }

    /**
     * Order follows the range list, and selections not in the range are dropped. For example,
     * range [A, B, C] with selection [B] gives A=false, B=true, C=false.
     */
    private fun generatePageData(): MutableList<SelectItemBean> {
        val rangeList = mViewModel.getRangeList()
        val selectList = mViewModel.getSelectList()

        return rangeList.map {
            SelectItemBean(it, selectList.contains(it))
        }.toMutableList()
    }

    private fun initRecyclerView() {
        mAdapter = MultipleSelectionAdapter(R.layout.item_multiple_select, generatePageData())
        // Only taps on item_cl toggle a row; convert registers that child for clicks.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.item_cl) {
                val item = adapter.getItem(position) as SelectItemBean
                // Mutates the bean in place, and onBack reads this same data list.
                item.isSelected = !item.isSelected
                mAdapter.notifyItemChanged(position)
            }
        }
        val recyclerView = binding.multipleSelectionRv
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = mAdapter
    }

    private fun initToolbar() {
        StatusBarUtil.setDrawable(requireActivity(), binding.toolbarLayout.toolbar)
        binding.toolbarLayout.ivTitleMenu.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_back)
            setOnClickListener { onBack() }
        }
        binding.toolbarLayout.tvTitle.text = mViewModel.getPageTitle()
    }

    private fun onBack() {
        val data = mAdapter.data
        // Keeps range order: beans A=false, B=true, C=true yield [B, C].
        val filterList = data.filter { it.isSelected }.map { it.text }
        val selectedList = filterList as ArrayList<String>
        val intent = Intent().apply {
            putStringArrayListExtra(
                "PAGE_BACK_DATA",
                selectedList
            )
        }
        // Sets RESULT_OK even when nothing is ticked, in which case the extra holds an empty list.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    /**
     * The callback is tied to viewLifecycleOwner and removed with the view. Because it is enabled,
     * it takes the back press in place of the default handling.
     */
    protected fun handleOnBackPressed(onBack: () -> Unit): OnBackPressedCallback {
        val TAG = MultipleSelectionFragment::class.java.simpleName
        AppLogger.log("TAG", "register OnBackPressedCallback [$TAG]")
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppLogger.log("TAG", "Back Key is Pressed on [$TAG]")
                onBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        return backPressedCallback
    }

    inner class MultipleSelectionAdapter(layoutResId: Int, data: MutableList<SelectItemBean>?) :
        BaseQuickAdapter<SelectItemBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: SelectItemBean) {
            // Binds the row view on every convert call. The !! throws if the item layout is not a
            // data-binding layout.
            val binding: ViewDataBinding = DataBindingUtil.bind(holder.itemView)!!
            // data-binding variable id of the item
            binding.setVariable(31, item)
            binding.executePendingBindings()

            holder.addOnClickListener(R.id.item_cl)
            // The icon follows isSelected, so notifyItemChanged after a toggle redraws the tick.
            val imgRes = if (item.isSelected) {
                R.drawable.ic_setting_selected
            } else {
                R.drawable.ic_setting_unselect
            }
            holder.getView<ImageView>(R.id.item_iv).setImageResource(imgRes)
            holder.getView<TextView>(R.id.item_tv).text = item.text
        }
    }

    /**
     * isSelected is a var because rows toggle it in place.
     */
    data class SelectItemBean(val text: String, var isSelected: Boolean)
}
