/*
 * Shows a list of saved exam records for one of two subjects, switched with two tabs. Tab clicks
 * only tell the view model which subject is chosen. A coroutine collects subjectFlow and, for each
 * subject, restyles the tabs, records currentTab and reloads the list. Each list is parsed by Gson
 * from a JSON string held in KvStore. The start button opens the test screen with the current
 * subject, and on return the list for currentTab is read again. inflateBinding hands the
 * application context to DatabaseProvider and AppContextInitializer before inflating the layout.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DriverExam
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.DriverPredictActivity
import com.torrerix.traffic.activity.DriverTestActivity1
import com.torrerix.traffic.adapter.DriverExamAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverTest1Binding
import com.torrerix.traffic.viewmodel.DriverTestViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.AppContextInitializer
import unnamed.KvStore
import unnamed.StringCipher

//驾考，素四
class DriverExamFragment : BaseFragment<TrafficFragmentDriverTest1Binding>() {

    companion object {
        @JvmField
        val TAG = StringCipher.decode("")
    }

    private var examAdapter = DriverExamAdapter()
    private var currentTab = 1
    /**
     * The launcher is registered in a field initializer, so registration happens while the
     * fragment is created, as the Activity Result API requires. The result code and data are
     * ignored, and the tab in currentTab is always reloaded.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (currentTab == 1) {
            getData()
        } else {
            getSub4Data()
        }
    }

    /**
     * Built directly, so its state lives only as long as this fragment object.
     */
    private val viewModel = DriverTestViewModel()
    /**
     * This is a getter, so viewLifecycleOwner is read on each use. It only works while the view
     * exists, and coroutines launched here are cancelled when the view is destroyed.
     */
    private val fragmentScope get() = viewLifecycleOwner.lifecycleScope

    override fun onViewInflate() {
        GlideUtils.loadBackground(
            requireContext().applicationContext,
            binding.root,
            StringCipher.decode(""),
            placeholder = context?.let { ColorDrawable(Color.parseColor(StringCipher.decode(""))) }
        )

        val w = Pair(Color.parseColor(StringCipher.decode("")), Color.parseColor(StringCipher.decode("")))
        val b = Pair(Color.parseColor(StringCipher.decode("")), Color.parseColor(StringCipher.decode("")))

        // 初始化ViewModel
        viewModel.initData()
        viewModel.initDatabase(requireContext())

        binding.sub1.setOnClickListener {
            // The click only updates the view model. Restyling and reloading happen in the
            // subjectFlow collector below.
            viewModel.changeSubject(1)
        }

        binding.sub4.setOnClickListener {
            viewModel.changeSubject(2)
        }

        binding.startTest.setOnClickListener {
            val intent = Intent(requireContext(), DriverTestActivity1::class.java)
            // Sends the subject value held by the view model at click time.
            intent.putExtra(StringCipher.decode(""), viewModel.subjectFlow.value)
            resultLauncher.launch(intent)
        }

        // 监听科目变化的Flow
        fragmentScope.launch {
            viewModel.subjectFlow.collect { subject ->
                Log.d(StringCipher.decode(""), StringCipher.decode("") + subject)
                // Values other than 1 and 2 leave the tabs, currentTab and the list unchanged.
                when (subject) {
                    1 -> {
                        binding.sub1.setBackgroundResource(R.drawable.round20_white_half)
                        binding.sub4.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                        binding.sub1.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.sub4.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.times1.text = StringCipher.decode("")
                        currentTab = 1
                        getData()
                    }
                    2 -> {
                        binding.sub1.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                        binding.sub4.setBackgroundResource(R.drawable.round20_white_half)
                        binding.sub1.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.sub4.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.times1.text = StringCipher.decode("")
                        currentTab = 2
                        getSub4Data()
                    }
                }
            }
        }

        fragmentScope.launch {
        }

        binding.testAnalysis.setOnClickListener {
            val intent = Intent(requireContext(), DriverPredictActivity::class.java)
            // Sends currentTab, which follows the last subject handled by the collector.
            intent.putExtra(StringCipher.decode(""), currentTab)
            startActivity(intent)
        }

        // The recycler is given this new adapter, and every later setList call goes to it.
        examAdapter = DriverExamAdapter()

        binding.driverRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.driverRecycler.adapter = examAdapter

        // Fills the list for tab 1, which matches currentTab's starting value.
        getData()
    }


    /**
     * Loads subject 1's records. A missing or blank stored string clears the list and shows the
     * nullExam view; otherwise the parsed list replaces the adapter contents.
     */
    private fun getData() {
        val mv = KvStore.getMmkv(requireContext())
        // The elvis turns a null from getString into an empty string, so the blank check covers
        // both cases.
        val mmkv = mv.getString(StringCipher.decode(""), "") ?: ""
        if (mmkv.isNotBlank()) {
            // The TypeToken keeps the generic element type, so Gson builds DriverExam objects and
            // not plain maps.
            val driverList = Gson().fromJson<ArrayList<DriverExam>>(
                mmkv,
                object : TypeToken<ArrayList<DriverExam>>() {}.type
            )
            examAdapter.setList(driverList)
            binding.nullExam.visibility = View.GONE
        } else {
            examAdapter.setList(ArrayList())
            binding.nullExam.visibility = View.VISIBLE
        }
    }

    // 素四数据
    private fun getSub4Data() {
        val mv = KvStore.getMmkv(requireContext())
        val mmkv = mv.getString(StringCipher.decode(""), "") ?: ""
        if (mmkv.isNotBlank()) {
            val driverList = Gson().fromJson<ArrayList<DriverExam>>(mmkv,
                object : TypeToken<ArrayList<DriverExam>>() {}.type
            )
            examAdapter.setList(driverList)
            binding.nullExam.visibility = View.GONE
        } else {
            examAdapter.setList(ArrayList())
            binding.nullExam.visibility = View.VISIBLE
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverTest1Binding {
        // Both helpers get the application context before inflation, so the context they keep is
        // not tied to the hosting activity.
        DatabaseProvider.setContext(requireContext().applicationContext)
        AppContextInitializer.setup(requireContext().applicationContext)
        return TrafficFragmentDriverTest1Binding.inflate(LayoutInflater.from(requireContext()))
    }
}
