/*
 * Loads JSON from shared text, typed text, a URL or a chosen document into a JTree, and shows it
 * in a RecyclerView through a JsonTreeAdapter. From there the user can edit, filter, transform,
 * copy, share, save or export it. Most tree actions run as a coroutine stored in currentJob, and
 * each first checks isJobRunning, so a new action is skipped while the last stored job is still
 * active. Failures in those jobs go through exceptionHandler to showLoadError. Node actions read
 * selectedItemId, which onEvent sets from list events before the context menu opens, and each
 * action checks again that the id still exists in repository. setLoading and updateMenuItems keep
 * the overlay, the FAB and the menu items in step with the loading state and with whether the tree
 * is empty.
 */
package com.bradetro.jsontool

import app.jsonview.JsonTreeAdapter
import android.app.SearchManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.ContextMenu
import android.view.ContextMenu.ContextMenuInfo
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseActivity
import app.event.AppEvent
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.bradetro.jsontool.core.ConfigManager
import com.bradetro.jsontool.core.JsonToolApplication
import com.bradetro.jsontool.data.CreateFileParams
import com.bradetro.jsontool.data.CreateFileResultContract
import com.bradetro.jsontool.data.ResettableReader
import com.bradetro.jsontool.exception.ExternalMimeTypeException
import com.bradetro.jsontool.exception.MimeTypeException
import com.bradetro.jsontool.exception.TreeAdapterException
import com.bradetro.jsontool.exception.Warning
import com.bradetro.jsontool.premium.R
import databinding.ActivityMainBinding
import databinding.ContentMainBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import output.OutputOptions
import json.tree.JTree
import json.tree.JTree.JItem
import util.AdsHelper
import app.json.loader.ClipboardHelper
import util.Dialogs
import app.json.loader.FileUtils
import util.Flavor
import app.json.loader.JsonLoader
import util.KeyboardUtils
import util.MimeTypeUtils
import util.Prefs
import util.QueryUtils
import util.ViewUtils
import app.json.loader.ZipJsonReader
import com.bradetro.jsontool.view.ValueSelectionView
import widget.OutputOptionsView
import com.bradetro.jsontool.view.JsonTextInputView
import widget.TextPreviewView
import widget.TransformView
import com.bradetro.jsontool.view.JsonUrlInputView
import timber.log.Timber
import java.io.FileOutputStream
import java.lang.ref.WeakReference

/**
 * All the screen's state lives in this activity: the displayed tree (repository), the adapter over
 * it, the current selection and the document URIs. The coroutines use lifecycleScope, which runs
 * on the main dispatcher unless a call switches threads.
 */
class MainActivity : BaseActivity() {
    companion object {
        private const val PREF_URL: String = "PREF_URL"

        private const val INSTA_URL: String = "https://app.example/redirect.instagram"

        private const val PREMIUM_VERSION_URL: String =
            "https://play.google.com/store/apps/details?id=com.bradetro.jsontool.premium&referrer=utm_source%3Djsontool%26utm_medium%3Dinternal"
        private const val JMESPATH_URL: String = "https://jmespath.org/"

        @Suppress("SpellCheckingInspection")
        private const val FAQ_URL: String = "https://app.example/pages/faq.html"

        private const val PRIVACY_POLICY_URL: String = "https://app.example/pages/privacy_policy.html"

        private const val PLAY_STORE_URL: String =
            "https://play.google.com/store/apps/details?id=com.bradetro.jsontool"
    }

    /**
     * Set only when the activity is started with a file or content URI. loadUri uses its non-null
     * state to report the mime type as external, and clearSelection resets it.
     */
    private var externalUri: Uri? = null

    private lateinit var binding: ActivityMainBinding
    /**
     * Bound to the main content view included in binding, so it can only be created after binding
     * is inflated in onCreate.
     */
    private lateinit var contentBinding: ContentMainBinding
    /**
     * Created in setupRecycler over repository. Every change to the tree (add, remove, move, edit,
     * filter, transform) goes through it, so the list and the tree change together.
     */
    private lateinit var adapter: JsonTreeAdapter
    /**
     * Null until fetchConfig succeeds. While it is null, the FAB quota check and setupInAppReviews
     * skip their config-based work, and incrementQuotaUsed receives it as is.
     */
    private var config: ConfigManager.AppConfig? = null

    /**
     * Created in onCreateOptionsMenu. setLoading reaches it with a null-safe call, so calls made
     * before the menu exists do nothing to it.
     */
    private var searchView: SearchView? = null

    /**
     * True only when started by an ACTION_SEND of plain text. In that case onCreateOptionsMenu
     * keeps the Done item, which returns the rendered text to the caller.
     */
    private var launchedFromSend = false

    private var loading = false
    /**
     * Id of the node the user last opened the menu for or expanded. When it is null, the
     * add-object and add-array actions load a new tree instead of adding a child.
     */
    private var selectedItemId: String? = null

    /**
     * Kept from onCreateOptionsMenu so setLoading and updateMenuItems can change item visibility
     * later. Both skip their menu work while it is null.
     */
    private var optionsMenu: Menu? = null

    /**
     * Document the tree was last loaded from or saved to. When it is set, showSaveOptions offers
     * to overwrite it. clearSelection and showLoadFromUrlDialog reset it.
     */
    private var currentUri: Uri? = null
    /**
     * Target chosen in the PDF export picker. outputText hands it to the preview for SHOW_TEXT and
     * then sets it to null, so a later preview from the menu gets null.
     */
    private var outputUri: Uri? = null

    /**
     * Last job started by a tree action; isJobRunning reads its isActive state. Coroutines
     * launched without storing them here (URI handling, config fetch, opening a URL) are not
     * counted.
     */
    private var currentJob: Job? = null

    private var reviewPending = false

    /**
     * Belongs to this activity instance, so a newly created MainActivity can report one error
     * again.
     */
    private var errorReported = false

    /**
     * OpenDocument picker accepting any mime type. Its result, which is null when the user
     * cancels, goes to handleUri.
     */
    private val pickFileLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { handleUri(it) }

    /**
     * GetContent picker, used by pickFile only when the OpenDocument launch throws.
     */
    private val getContentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { handleUri(it) }

    /**
     * Create-document picker for Save. A null result (cancelled) writes nothing; otherwise
     * saveToUri writes the tree to the new document.
     */
    private val saveFileLauncher =
        registerForActivityResult(CreateFileResultContract()) { uri ->
            if (uri != null) {
                saveToUri(uri)
            }
        }

    /**
     * Create-document picker for PDF export. The chosen URI is kept in outputUri, and the output
     * options dialog follows; its SHOW_TEXT path hands that URI to the text preview.
     */
    private val exportPdfLauncher =
        registerForActivityResult(CreateFileResultContract()) { uri ->
            if (uri != null) {
                outputUri = uri
                showTextOutputDialog()
            }
        }

    /**
     * Attached to most launched jobs, so any uncaught failure ends in showLoadError, which turns
     * loading off and shows an error dialog. loadUri, saveFile and exportPdf also call it directly
     * with exceptions they catch.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> showLoadError(throwable) }

    /**
     * The tree on screen. Loads copy into this instance instead of replacing it, so the adapter
     * built over it in setupRecycler keeps pointing at live data.
     */
    private val repository = JTree()

    /**
     * Explicit component of the system document UI's files screen. It is used both by
     * hasFileBrowserAccess and by goToFiles.
     */
    private val filesComponent = ComponentName(
        "com.google.android.documentsui",
        "com.android.documentsui.files.FilesActivity"
    )

    /**
     * Resolved on first read, in onCreateOptionsMenu, and then cached for the life of the
     * activity.
     */
    private val filesAvailable: Boolean by lazy {
        hasFileBrowserAccess()
    }

    /**
     * No type filter is applied here; after reading the content, loadUri treats only zip content
     * differently.
     */
    private fun openFilePicker(openDocument: Boolean) =
        if (openDocument) {
            pickFileLauncher.launch(arrayOf("*/*"))
        } else {
            getContentLauncher.launch("*/*")
        }

    /**
     * Tries OpenDocument first and falls back to GetContent when that launch throws, for example
     * when no activity handles it. Both failures are recorded, but only the second one is shown to
     * the user.
     */
    private fun pickFile() {
        try {
            openFilePicker(true)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            try {
                openFilePicker(false)
            } catch (e2: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e2)
                Dialogs.showError(this, getString(R.string.title_data_error), e2.toString())
            }
        }
    }

    /**
     * Parses the text into a separate JTree, then copies it into repository through
     * updateTreeFrom. A null or empty source only shows a toast and leaves the tree as it was.
     */
    private fun loadText(source: String?) {
        if (isJobRunning) {
            return
        }

        if (source.isNullOrEmpty()) {
            Toast.makeText(this, R.string.txt_no_action_taken, Toast.LENGTH_SHORT).show()
            return
        }

        currentJob = lifecycleScope.launch(exceptionHandler) {
            setLoading(true)

            // If parsing throws, the remaining steps are skipped, so loading is turned off by
            // showLoadError and the quota counter is not increased.
            val jTree = JsonLoader.fromText(source)
            updateTreeFrom(jTree)

            setLoading(false)
            JsonToolApplication.getInstance().incrementQuotaUsed(config)
        }
    }

    /**
     * An empty string is rejected before any job starts. Any other text is accepted here, and
     * errors from the fetch surface through exceptionHandler.
     */
    private fun loadUrl(url: String) {
        if (isJobRunning) {
            return
        }

        if (url.isEmpty()) {
            Toast.makeText(this, R.string.error_invalid_url, Toast.LENGTH_SHORT).show()
            return
        }

        currentJob = lifecycleScope.launch(exceptionHandler) {
            setLoading(true)

            // Stored before the fetch, so the URL dialog shows this URL next time even if loading
            // it fails.
            Prefs.putString(this@MainActivity, PREF_URL, url)

            val jTree = JsonLoader.fromUrl(url)
            updateTreeFrom(jTree)

            setLoading(false)
            JsonToolApplication.getInstance().incrementQuotaUsed(config)
        }
    }

    /**
     * isZip chooses between parsing the reader directly and first extracting the JSON with
     * ZipJsonReader; each path logs its own handling event. currentUri changes only after
     * updateTreeFrom returns.
     */
    private fun loadReader(uri: Uri, reader: ResettableReader, isZip: Boolean) {
        if (isJobRunning) {
            return
        }

        currentJob = lifecycleScope.launch(exceptionHandler) {
            setLoading(true)

            if (!isZip) {
                val jTree = JsonLoader.fromReader(reader)
                updateTreeFrom(jTree)
                JsonToolApplication.getInstance().logEvent("CONTENT_HANDLING_TYPE_OTHER")
            } else {
                val content = ZipJsonReader.readZip(reader)
                val jTree = JsonLoader.fromReader(content)
                updateTreeFrom(jTree)
                JsonToolApplication.getInstance().logEvent("CONTENT_HANDLING_TYPE_ZIP")
            }

            currentUri = uri

            setLoading(false)
            JsonToolApplication.getInstance().incrementQuotaUsed(config)
        }
    }

    /**
     * Receives picker results. A null URI, which means the picker was cancelled, does nothing.
     */
    private fun handleUri(uri: Uri?) {
        if (uri == null) {
            return
        }

        // loadReader records the URI once the content is loaded, so a failed load keeps the
        // previous one.
        lifecycleScope.launch {
            loadUri(uri)
        }
    }

    /**
     * Renders repository, or one subtree, with the chosen options, then acts on the text according
     * to action. Only SHARE_TEXT_AS_RESULT finishes the activity; the other actions leave it open.
     */
    private fun outputText(outputOptions: OutputOptions, action: OutputAction, itemId: String? = null) {
        if (isJobRunning) {
            return
        }

        currentJob = lifecycleScope.launch(exceptionHandler) {
            setLoading(true)

            // A null itemId renders the whole tree; otherwise only the subtree of that item is
            // rendered.
            val text = JsonLoader.toText(repository, outputOptions, itemId)

            setLoading(false)
            JsonToolApplication.getInstance().logEvent(action.name)

            when (action) {
                OutputAction.SHOW_TEXT -> {
                    showTextPreview(text, outputUri)
                    // Used once, so a later preview started from the menu is not tied to an
                    // earlier PDF target.
                    outputUri = null
                }

                OutputAction.SHARE_TEXT -> {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, text)

                    val title = getString(R.string.action_share)
                    val chooser = Intent.createChooser(intent, title)
                    startIntent(chooser)
                }

                // Reached only through the Done item of a session started by a send. The caller
                // gets the text in EXTRA_TEXT.
                OutputAction.SHARE_TEXT_AS_RESULT -> {
                    val intent = Intent()
                    intent.putExtra(Intent.EXTRA_TEXT, text)
                    setResult(RESULT_OK, intent)
                    finish()
                }

                OutputAction.COPY_TO_CLIPBOARD -> ClipboardHelper.copyText(this@MainActivity, text, text)
            }
        }
    }

    /**
     * With true, it shows the overlay and the toolbar progress bar, hides the FAB and hides the
     * items that act on the tree. With false, it reverses this, and updateMenuItems recomputes
     * menu visibility from the tree instead of restoring it as it was.
     */
    private fun setLoading(value: Boolean) {
        loading = value

        if (value) {
            binding.loadingOverlay.root.visibility = View.VISIBLE
            binding.fabLayout.root.visibility = View.INVISIBLE
            binding.toolbar.loadingBar.visibility = View.VISIBLE

            optionsMenu?.run {
                findItem(R.id.action_text).isVisible = false
                findItem(R.id.action_transform).isVisible = false
                findItem(R.id.action_export_to_pdf).isVisible = false

                setGroupVisible(R.id.menu_edit_group, false)
            }
        } else {
            binding.loadingOverlay.root.visibility = View.GONE
            binding.fabLayout.root.visibility = View.VISIBLE
            binding.toolbar.loadingBar.visibility = View.INVISIBLE

            updateMenuItems()
        }

        // The search view follows the same switch and is enabled only while not loading.
        searchView?.apply {
            ViewUtils.setEnabled(this, !value)
        }
    }

    /**
     * Records adapter-level failures as non-fatal TreeAdapterException wrappers. Nothing is shown
     * to the user.
     */
    fun showError(throwable: Throwable) {
        if (errorReported) {
            // We report only one exception per run
            return
        }

        errorReported = true

        Timber.e(throwable)
        FirebaseCrashlytics.getInstance().recordException(TreeAdapterException(throwable))
    }

    /**
     * True only while the last stored job is active. A finished, cancelled or failed job, or no
     * job at all, counts as idle. Each read also leaves a breadcrumb in the crash log.
     */
    private val isJobRunning: Boolean
        get() {
            val currentJob = this.currentJob
            if (currentJob != null) {
                val value = currentJob.isActive
                FirebaseCrashlytics.getInstance().log("Current job status: busy = $value.")

                return value
            }

            FirebaseCrashlytics.getInstance().log("Current job is null.")
            return false
        }

    /**
     * The fab menu's visibility is the only record of whether the menu is open. Because show and
     * hide check it, the rotate animation runs only when the state really changes.
     */
    private val isFabMenuVisible: Boolean
        get() = binding.fabLayout.fabMenu.visibility == View.VISIBLE

    /**
     * Resets the loaded-from URIs and the node selection together. After this, Save asks for a new
     * file, and the add-object and add-array actions create a new tree.
     */
    private fun clearSelection() {
        FirebaseCrashlytics.getInstance().log("Clearing current URI and selection.")

        currentUri = null
        externalUri = null

        selectedItemId = null
    }

    private fun showFabMenu() {
        if (isFabMenuVisible) return

        binding.fabLayout.fab.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fab_rotate))
        binding.fabLayout.fabMenu.visibility = View.VISIBLE
    }

    private fun hideFabMenu() {
        if (!isFabMenuVisible) return

        binding.fabLayout.fab.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fab_unrotate))
        binding.fabLayout.fabMenu.visibility = View.GONE
    }

    private fun toggleFabMenu() = if (isFabMenuVisible) hideFabMenu() else showFabMenu()

    /**
     * Wires the FAB and its four sub-buttons. Each sub-button closes the fab menu after starting
     * its action.
     */
    private fun setupEventHandlers() {
        binding.fabLayout.fab.setOnClickListener {
            // Premium builds open the menu without any quota check.
            if (Flavor.isPremium()) {
                toggleFabMenu()
                return@setOnClickListener
            }

            // Without a config yet, the quota is not checked and the menu opens as usual.
            val config = this.config
            if (config != null && JsonToolApplication.getInstance().isQuotaExceeded(config)) {
                // When the quota is exceeded, the menu stays closed. The positive button opens
                // RewardedActivity, and the neutral button opens the premium dialog.
                Dialogs.showWithNeutral(
                    this,
                    getString(R.string.warning_quota_limit_reached_title),
                    getString(R.string.warning_quota_limit_reached_message),
                    { _, _ -> startIntent(Intent(this, RewardedActivity::class.java)) },
                    null,
                    null,
                    true,
                    { _, _ -> showPremiumDialog() },
                    getString(R.string.action_premium_version)
                )
                return@setOnClickListener
            }
            toggleFabMenu()
        }

        binding.fabLayout.contextButton.setOnClickListener {
            // Clearing first means the add actions in this menu find no selection, so they start a
            // new tree instead of adding to a node picked earlier.
            clearSelection()
            binding.fabLayout.contextButton.showContextMenu()
            hideFabMenu()
        }

        binding.fabLayout.textButton.setOnClickListener {
            showLoadFromTextDialog(null)
            hideFabMenu()
        }

        binding.fabLayout.fileButton.setOnClickListener {
            pickFile()
            hideFabMenu()
        }

        binding.fabLayout.urlButton.setOnClickListener {
            showLoadFromUrlDialog()
            hideFabMenu()
        }
    }

    /**
     * The adapter's minimum spacer width comes from a dimension resource. The empty view starts
     * visible, and reloadTree hides it once the tree has content.
     */
    private fun setupRecycler() {
        adapter = JsonTreeAdapter(
            repository,
            resources.getDimensionPixelSize(R.dimen.list_spacer_min_width)
        )

        contentBinding.emptyView.visibility = View.VISIBLE
        contentBinding.recycler.layoutManager = LinearLayoutManager(this)
        contentBinding.recycler.adapter = adapter
        // Hides the FAB while the list scrolls vertically and shows it again once scrolling stops.
        contentBinding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.fabLayout.root.visibility = View.VISIBLE
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A dy of 0 (horizontal-only scrolls, or the callback after a layout pass) leaves
                // the FAB as it is.
                if (dy != 0) {
                    if (binding.fabLayout.root.isShown) {
                        binding.fabLayout.root.visibility = View.GONE
                    }
                }
            }
        })

        // Stop flickering when updating items
        (contentBinding.recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Runs after each successful load. With a config present and the application saying a request
     * is due, it either shows the custom rate dialog or requests a ReviewInfo and launches the
     * review flow. Failures are recorded as non-fatals and never shown to the user.
     */
    private fun setupInAppReviews() {
        val config = this.config
        if (config == null) {
            // Obviously, the app's config hasn't been received yet
            return
        }

        Timber.d("Setting in-app reviews...")
        val canShowInAppReview =
            JsonToolApplication.getInstance().shouldRequestReview(config, reviewPending)
        if (!canShowInAppReview) {
            return
        }

        // Because && short-circuits, the one-time flag is consumed only when the config enables
        // the custom dialog.
        if (config.inAppReviewsTryCustomSolution && JsonToolApplication.getInstance().consumeCustomSolutionFlag()) {
            showRateDialog()
            return
        }

        Timber.d("Preparing to display in-app reviews...")
        try {
            val reviewManager = ReviewManagerFactory.create(this)
            reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                // The activity may have been closed in the meantime
                if (isFinishing) {
                    return@addOnCompleteListener
                }

                if (task.isSuccessful) {
                    val info = task.result
                    launchReviewFlow(reviewManager, info)
                } else {
                    // There was some problem. Log and go on.
                    val e = task.exception
                    // A ReviewException carries its error code. Other exceptions are reported by
                    // class name, and a null exception gives the string "null".
                    val errorCode = if (e is ReviewException) {
                        e.errorCode
                    } else {
                        e?.javaClass?.simpleName.toString()
                    }
                    FirebaseCrashlytics.getInstance().recordException(
                        Warning("ReviewException errorCode: $errorCode")
                    )
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The completion listener does not check the task result, so the event is logged whenever the
     * flow completes while the activity is still open.
     */
    private fun launchReviewFlow(reviewManager: ReviewManager, reviewInfo: ReviewInfo) {
        try {
            reviewManager.launchReviewFlow(this, reviewInfo).addOnCompleteListener {
                if (isFinishing) {
                    return@addOnCompleteListener
                }

                Timber.i("In-app reviews flow completed!")
                JsonToolApplication.getInstance().logEvent("IN_APP_REVIEWS_FLOW")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Order matters: the bindings must exist before setupRecycler and setupEventHandlers use them,
     * and the adapter must exist before the incoming intent starts a load that feeds it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(getColor(R.color.colorPrimaryDark))
        )

        binding = ActivityMainBinding.inflate(layoutInflater)
        contentBinding = ContentMainBinding.bind(binding.mainContent.root)
        setContentView(binding.root)

        // Edge-to-edge lets content draw under the system bars, so the root is padded by their
        // insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setSupportActionBar(binding.toolbar.toolbar)

        setupRecycler()
        setupEventHandlers()
        initAds()

        val action = intent.action
        val type = intent.type

        // A shared plain-text intent is parsed directly. Other intents are routed by the scheme of
        // their data URI.
        if (Intent.ACTION_SEND == action && ("text/plain" == type)) {
            launchedFromSend = true

            val text = intent.getStringExtra(Intent.EXTRA_TEXT)
            loadText(text)
        } else if (intent.data != null) {
            when (intent.scheme) {
                // File and content URIs are kept in externalUri before loading, so loadUri reports
                // their mime type as external.
                ContentResolver.SCHEME_FILE -> {
                    FirebaseCrashlytics.getInstance().log("File URI.")
                    val data = intent.data
                    externalUri = data
                    logReferrer(data?.scheme)
                    lifecycleScope.launch {
                        loadUri(externalUri)
                    }
                }

                ContentResolver.SCHEME_CONTENT -> {
                    FirebaseCrashlytics.getInstance().log("Content URI.")
                    val data = intent.data
                    externalUri = data
                    logReferrer(data?.scheme)
                    lifecycleScope.launch {
                        loadUri(externalUri)
                    }
                }

                else -> {
                    // Schemes found in the space-separated list are fetched as URLs using the
                    // whole data URI. Any other scheme loads nothing.
                    val scheme = intent.scheme
                    if (scheme != null && "http https ftp".contains(scheme)) {
                        FirebaseCrashlytics.getInstance().log("Web URI.")
                        loadUrl(intent.data.toString())
                    }
                }
            }
        }

        // The config fetch runs asynchronously, so a load started above may finish while config is
        // still null.
        JsonToolApplication.getInstance().markSessionStart()
        fetchConfig()

        // Only when this activity is the task root does back ask for exit confirmation. Otherwise
        // the default back behavior applies.
        if (isTaskRoot) {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = confirmExit()
            })
        }
    }

    /**
     * Ads are set up only in non-premium builds, and the helper gets only a weak reference to the
     * activity.
     */
    private fun initAds() {
        if (Flavor.isPremium()) return

        AdsHelper.init(WeakReference(this))
    }

    /**
     * Context menus are registered only while the activity is resumed, matching the registration
     * in onResume.
     */
    override fun onPause() {
        unregisterForContextMenu(contentBinding.recycler)
        unregisterForContextMenu(binding.fabLayout.contextButton)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        registerForContextMenu(binding.fabLayout.contextButton)
        registerForContextMenu(contentBinding.recycler)
    }

    /**
     * Only logs the level; nothing is released here.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Timber.i("onTrimMemory($level)")
        FirebaseCrashlytics.getInstance().log("onTrimMemory($level)")
    }

    /**
     * Only logs. When this callback runs, the activity was not recreated for the change, so its
     * state is kept.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.i(
            "Lifecycle ::: %s ::: %s ::: onConfigurationChanged",
            MainActivity::class.java.simpleName,
            hashCode()
        )
        FirebaseCrashlytics.getInstance()
            .log("Lifecycle ::: ${MainActivity::class.java.simpleName} ::: ${hashCode()} ::: onConfigurationChanged")
    }

    /**
     * Done stays only for send-started sessions. The premium and files items depend on the build
     * flavor and on the cached files check. The search view drives filtering through the adapter.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        if (!launchedFromSend) {
            menu.removeItem(R.id.action_done)
        }

        optionsMenu = menu
        menu.findItem(R.id.action_premium_version).isVisible = !Flavor.isPremium()
        menu.findItem(R.id.action_go_to_files).isVisible = filesAvailable

        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        searchView = (menu.findItem(R.id.action_filter).actionView as SearchView).apply {
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
            setIconifiedByDefault(true)
            isSubmitButtonEnabled = true
            queryHint = getString(R.string.action_filter)

            val editText: EditText = findViewById(R.id.search_src_text)
            fun colorEditText(colorRes: Int) {
                editText.setTextColor(ContextCompat.getColor(this@MainActivity, colorRes))
                editText.setHintTextColor(ContextCompat.getColor(this@MainActivity, colorRes))
            }
            colorEditText(android.R.color.white)

            this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // A submit runs the filter as a stored job. While another job is active, the query
                // is dropped but still reported as handled.
                override fun onQueryTextSubmit(query: String): Boolean {
                    Timber.d("SearchView (onQueryTextSubmit)...")
                    FirebaseCrashlytics.getInstance().log("SearchView (onQueryTextSubmit)...")
                    if (isJobRunning) {
                        return true
                    }

                    currentJob = lifecycleScope.launch(exceptionHandler) {
                        adapter.applyFilter(query)
                    }
                    KeyboardUtils.hide(window.decorView)
                    return true
                }

                override fun onQueryTextChange(query: String): Boolean {
                    // Typing does not filter. Only a change to an empty query, such as clearing
                    // the box, reapplies the filter, with that empty query.
                    if (!QueryUtils.isEmpty(query)) {
                        return true
                    }

                    Timber.d("SearchView (onQueryTextChange)...")
                    FirebaseCrashlytics.getInstance().log("SearchView (onQueryTextChange)...")
                    if (isJobRunning) {
                        return true
                    }

                    currentJob = lifecycleScope.launch(exceptionHandler) {
                        adapter.applyFilter(query)
                    }
                    KeyboardUtils.hide(window.decorView)
                    return true
                }
            })
        }

        // Called last so the new menu matches the current tree right away.
        updateMenuItems()
        return true
    }

    /**
     * Toolbar items act on the whole tree, so the selection is dropped first. Copy to clipboard
     * then passes a null id and renders the full tree.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        selectedItemId = null
        hideFabMenu()

        when (item.itemId) {
            R.id.action_done -> {
                // Done renders the tree with the chosen options, returns the text to the sending
                // app and finishes this activity.
                val optionsView = OutputOptionsView(this)
                val title = getString(R.string.txt_output_options)
                Dialogs.show(
                    this, title, null, { _, _ ->
                        outputText(optionsView.saveAndGetOutputOptions(), OutputAction.SHARE_TEXT_AS_RESULT)
                    }, null, optionsView,
                    true
                )
                return true
            }

            R.id.action_share -> {
                showExportDialog()
                return true
            }

            R.id.action_copy_to_clipboard -> {
                copyToClipboardDialog()
                return true
            }

            R.id.action_save -> {
                showSaveOptions()
                return true
            }

            R.id.action_text -> {
                showTextOutputDialog()
                return true
            }

            R.id.action_export_to_pdf -> {
                exportPdf()
                return true
            }

            R.id.action_clear -> {
                clearContent()
                return true
            }

            R.id.action_transform -> {
                showTransformDialog()
                return true
            }

            R.id.action_go_to_files -> {
                goToFiles()
                return true
            }

            R.id.action_instagram_page -> {
                openInstagram()
                return true
            }

            R.id.action_faq -> {
                openFaq()
                return true
            }

            R.id.action_premium_version -> {
                showPremiumDialog()
                return true
            }

            R.id.action_privacy_policy -> {
                openPrivacyPolicy()
                return true
            }

            R.id.action_exit -> {
                confirmExit()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The filter item, the text item and the edit group need a non-empty tree; PDF export and
     * transform also need the premium flavor. For example, a free build with a loaded tree shows
     * filter and text but not transform.
     */
    private fun updateMenuItems() {
        val menu = optionsMenu ?: return

        menu.findItem(R.id.action_filter).isVisible = !repository.isEmpty()
        menu.findItem(R.id.action_export_to_pdf).isVisible = !repository.isEmpty() &&
                Flavor.isPremium()

        menu.findItem(R.id.action_text).isVisible = !repository.isEmpty()
        menu.setGroupVisible(R.id.menu_edit_group, !repository.isEmpty())
        menu.findItem(R.id.action_transform).isVisible = !repository.isEmpty() &&
                Flavor.isPremium()
    }

    /**
     * Serves both the create menu and the node menu. Each action reads selectedItemId, which is
     * null for the create menu. The super result is returned even after an action ran.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_array -> addArray()
            R.id.action_add_from_text -> addFromText()
            R.id.action_add_object -> addObject()
            R.id.action_add_value -> addValue()
            R.id.action_copy_name -> copyName()
            R.id.action_copy_path -> copyPath()
            R.id.action_copy_to_clipboard -> copyToClipboardDialog()
            R.id.action_copy_value -> copyValue()
            R.id.action_duplicate -> duplicateNode()
            R.id.action_edit -> showEditDialog()
            R.id.action_move_down -> moveDown()
            R.id.action_move_up -> moveUp()
            R.id.action_remove -> removeNode()
            R.id.action_share -> showShareDialog()
        }
        return super.onContextItemSelected(item)
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        menuInflater.inflate(R.menu.menu_context_main, menu)

        hideFabMenu()

        // The create menu drops the value, text, edit, copy, move, share, clipboard and duplicate
        // entries.
        if (v.id == R.id.action_create) {
            FirebaseCrashlytics.getInstance().log("Context menu for main.")

            menu.removeItem(R.id.action_add_value)
            menu.removeItem(R.id.action_add_from_text)

            menu.removeGroup(R.id.group_edit)
            menu.removeGroup(R.id.group_copy)
            menu.removeGroup(R.id.group_move)

            menu.removeItem(R.id.action_share)
            menu.removeItem(R.id.action_copy_to_clipboard)

            menu.removeItem(R.id.action_duplicate)
        } else {
            // The node menu depends on selectedItemId, which the MENU event sets; if that id no
            // longer resolves, the menu stays as inflated and a non-fatal is recorded.
            if (selectedItemId == null || !repository.hasItem(selectedItemId!!)) {
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalArgumentException("Invalid selection detected!"))
                return
            }
            val node = repository.getItem(selectedItemId!!)
            // The root cannot be edited, copied, moved or duplicated, so those entries are
            // removed.
            if (JTree.isRoot(node)) {
                FirebaseCrashlytics.getInstance().log("Context menu for root.")

                menu.removeItem(R.id.action_edit)
                menu.removeGroup(R.id.group_copy)
                menu.removeGroup(R.id.group_move)

                menu.removeItem(R.id.action_duplicate)
            } else {
                FirebaseCrashlytics.getInstance().log("Context menu for child elements.")

                // Containers lose copy value. Primitives and nulls lose the add group, share and
                // clipboard, and nulls also lose copy value.
                if (!node.jsonElement.isJsonPrimitive && !node.jsonElement.isJsonNull) {
                    menu.removeItem(R.id.action_copy_value)
                } else {
                    menu.removeGroup(R.id.group_add)

                    if (node.jsonElement.isJsonNull) {
                        menu.removeItem(R.id.action_copy_value)
                    }

                    menu.removeItem(R.id.action_share)
                    menu.removeItem(R.id.action_copy_to_clipboard)
                }

                // Array elements have no name to copy and can be reordered. Move down is removed
                // for the last element and move up for the first; container elements also lose
                // edit. For example, the first of three primitive elements keeps move down only.
                // Object members lose the whole move group.
                if (repository.isInArray(node)) {
                    menu.removeItem(R.id.action_copy_name)

                    if (repository.isLast(node)) {
                        menu.removeItem(R.id.action_move_down)
                    }
                    if (repository.isFirst(node)) {
                        menu.removeItem(R.id.action_move_up)
                    }

                    if (node.jsonElement.isJsonObject || node.jsonElement.isJsonArray) {
                        menu.removeItem(R.id.action_edit)
                    }
                } else {
                    menu.removeGroup(R.id.group_move)
                }
            }
        }
    }

    /**
     * Called from outside this class with list events, dispatched by their string type. Unknown
     * types are ignored.
     */
    fun onEvent(event: AppEvent) {
        when (event.type) {
            "OPEN_URL" -> openUrlInPage(event.itemId)
            "MENU" -> {
                // onCreateContextMenu and the node actions read selectedItemId, so it must be set
                // before the menu opens.
                selectedItemId = event.itemId
                showContentContextMenu()
            }

            "EXPAND_COLLAPSE" -> {
                // Set before toggleExpand, whose job reads it.
                selectedItemId = event.itemId
                toggleExpand()
            }
        }
    }

    /**
     * Copies the selected node's key as given by repository. An invalid selection is reported and
     * nothing is copied.
     */
    private fun copyName() {
        FirebaseCrashlytics.getInstance().log("Copy Name...")

        if (selectedItemId == null || !repository.hasItem(selectedItemId!!)) {
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalArgumentException("Invalid selection detected!"))
            return
        }

        val node = repository.getItem(selectedItemId!!)
        val name = repository.getKey(node)

        ClipboardHelper.copyText(this, name, name)
    }

    /**
     * Copies the value as a string. The node menu offers this only for primitive values.
     */
    private fun copyValue() {
        FirebaseCrashlytics.getInstance().log("Copy Value...")

        if (selectedItemId == null || !repository.hasItem(selectedItemId!!)) {
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalArgumentException("Invalid selection detected!"))
            return
        }

        val value = repository.getItem(selectedItemId!!).jsonElement.asString
        ClipboardHelper.copyText(this, value, value)
    }

    /**
     * Unlike copy name and copy value, this runs as a stored job. It is skipped while another job
     * is active, and the selection is checked when the job runs.
     */
    private fun copyPath() {
        if (isJobRunning) {
            return
        }

        FirebaseCrashlytics.getInstance().log("Copy Path...")
        currentJob = lifecycleScope.launch(exceptionHandler) {
            if (selectedItemId == null || !repository.hasItem(selectedItemId!!)) {
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalArgumentException("Invalid selection detected!"))
                return@launch
            }

            val path = repository.getPathOf(selectedItemId!!)
            ClipboardHelper.copyText(this@MainActivity, path, path)
        }
    }

    /**
     * Toolbar share renders the full tree with the chosen options and sends it through a chooser.
     * With an empty tree, only a toast is shown.
     */
    private fun showExportDialog() {
        if (repository.isEmpty()) {
            Toast.makeText(this, R.string.txt_no_action_taken, Toast.LENGTH_SHORT).show()
            return
        }

        val optionsView = OutputOptionsView(this)
        val title = getString(R.string.txt_output_options)
        Dialogs.show(
            this, title, null, { _, _ ->
                setLoading(true)
                outputText(optionsView.saveAndGetOutputOptions(), OutputAction.SHARE_TEXT)
            }, null, optionsView,
            true
        )
    }

    /**
     * Context share uses the same flow but renders only the selected subtree.
     */
    private fun showShareDialog() {
        FirebaseCrashlytics.getInstance().log("Share...")

        val optionsView = OutputOptionsView(this)
        val title = getString(R.string.txt_output_options)
        Dialogs.show(
            this, title, null, { _, _ ->
                outputText(optionsView.saveAndGetOutputOptions(), OutputAction.SHARE_TEXT, selectedItemId)
            }, null, optionsView,
            true
        )
    }

    /**
     * Used by both menus. With a node selected, only its subtree is copied; with no selection, the
     * full tree is copied.
     */
    private fun copyToClipboardDialog() {
        FirebaseCrashlytics.getInstance().log("CopyToClipboard...")

        val optionsView = OutputOptionsView(this)
        val title = getString(R.string.txt_output_options)
        Dialogs.show(this, title, null, { _, _ ->
            outputText(optionsView.saveAndGetOutputOptions(), OutputAction.COPY_TO_CLIPBOARD, selectedItemId)
        }, null, optionsView,
            true
        )
    }

    /**
     * Opened from the text menu item and after a PDF target is picked. In the second case, the
     * preview receives outputUri.
     */
    private fun showTextOutputDialog() {
        if (repository.isEmpty()) {
            Toast.makeText(this, R.string.txt_no_action_taken, Toast.LENGTH_SHORT).show()
            return
        }

        val optionsView = OutputOptionsView(this)
        val title = getString(R.string.txt_output_options)
        Dialogs.show(
            this, title, null, { _, _ ->
                setLoading(true)
                outputText(optionsView.saveAndGetOutputOptions(), OutputAction.SHOW_TEXT)
            }, null, optionsView,
            true
        )
    }

    /**
     * The query typed here goes to transformText, and the keyboard is hidden whichever button is
     * pressed.
     */
    private fun showTransformDialog() {
        val transformView = TransformView(this)
        val title = getString(R.string.action_transform)
        Dialogs.show(this, title, null,
            { _, _ ->
                transformText(transformView.text)
                KeyboardUtils.hide(transformView)
            }, { _, _ ->
                KeyboardUtils.hide(transformView)
            }, transformView, false
        )
    }

    /**
     * Needs a parent, so it fits only non-root nodes; the node menu removes edit for the root. The
     * dialog returns a key-and-value pair that editNode applies.
     */
    private fun showEditDialog() {
        if (selectedItemId == null || !repository.hasItem(selectedItemId!!)) {
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalArgumentException("Invalid selection detected!"))
            return
        }

        val node = repository.getItem(selectedItemId!!)
        val parent = node.parent
        val valueView =
            ValueSelectionView(
                this,
                repository,
                parent!!,
                node.jsonElement
            )
        valueView.setValue(node)

        Dialogs.show(this, null, null,
            { _, _ ->
                val input = valueView.input
                // input.first is the key and input.second the new value item, matching editNode's
                // parameter order.
                editNode(node, input.second, input.first)
                KeyboardUtils.hide(valueView)
            }, { _, _ ->
                KeyboardUtils.hide(valueView)
            }, valueView, true
        )
    }

    /**
     * Three cases. A selected array gets an empty object appended with an empty key. A selected
     * non-array node asks for a key first. With an empty tree or no selection, a new tree holding
     * {} is loaded, replacing any content.
     */
    private fun addObject() {
        if (!repository.isEmpty() && selectedItemId != null) {
            if (!repository.hasItem(selectedItemId!!)) {
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalArgumentException("Invalid selection detected!"))
                return
            }

            val node = repository.getItem(selectedItemId!!)
            if (node.jsonElement.isJsonArray) {
                // Adding to an array from, for example, context menu:
                // no need to ask for key
                addNode(JItem.createChildItem(node, JsonObject()), "")
                return
            }

            val valueView = ValueSelectionView(
                this,
                repository,
                node,
                JsonObject()
            )

            Dialogs.show(this, null, null,
                { _, _ ->
                    KeyboardUtils.hide(valueView)
                    val input = valueView.input
                    addNode(input.second, input.first)
                }, { _, _ ->
                    KeyboardUtils.hide(valueView)
                }, valueView, false
            )
            return
        }

        loadText("{}")
    }

    /**
     * Same three cases as addObject, with an empty array, and [] as the new tree.
     */
    private fun addArray() {
        if (!repository.isEmpty() && selectedItemId != null) {
            if (!repository.hasItem(selectedItemId!!)) {
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalArgumentException("Invalid selection detected!"))
                return
            }

            val node = repository.getItem(selectedItemId!!)
            if (node.jsonElement.isJsonArray) {
                // Adding to an array from, for example, context menu:
                // no need to ask for key
                addNode(JItem.createChildItem(node, JsonArray()), "")
                return
            }

            val valueView = ValueSelectionView(
                this,
                repository,
                node,
                JsonArray()
            )

            Dialogs.show(this, null, null,
                { _, _ ->
                    KeyboardUtils.hide(valueView)
                    val input = valueView.input
                    addNode(input.second, input.first)
                }, { _, _ ->
                    KeyboardUtils.hide(valueView)
                }, valueView, false
            )
            return
        }

        loadText("[]")
    }

    /**
     * Unlike the object and array adders, a missing selection is only reported and no new tree is
     * created. The dialog starts with a null value.
     */
    private fun addValue() {
        if (selectedItemId != null && repository.hasItem(selectedItemId!!)) {
            val node = repository.getItem(selectedItemId!!)
            val valueView =
                ValueSelectionView(
                    this,
                    repository,
                    node,
                    JsonNull.INSTANCE
                )
            Dialogs.show(this, null, null,
                { _, _ ->
                    val input = valueView.input
                    addNode(input.second, input.first)
                    KeyboardUtils.hide(valueView)
                }, { _, _ ->
                    KeyboardUtils.hide(valueView)
                }, valueView, node.jsonElement.isJsonArray
            )
        } else {
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalArgumentException("Invalid selection detected!"))
        }
    }

    /**
     * Parses typed text into a child of the selected node. Arrays skip the key prompt. Other nodes
     * ask for a key first, and the text dialog then opens with that key.
     */
    private fun addFromText() {
        if (selectedItemId == null || !repository.hasItem(selectedItemId!!)) {
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalArgumentException("Invalid selection detected!"))
            return
        }

        val node = repository.getItem(selectedItemId!!)
        if (node.jsonElement.isJsonArray) {
            // Adding to an array from, for example, context menu:
            // no need to ask for key
            showLoadFromTextDialog(node, "")
            return
        }

        val valueView = ValueSelectionView(
            this,
            repository,
            node,
            JsonObject()
        )

        Dialogs.show(this, null, null,
            { _, _ ->
                KeyboardUtils.hide(valueView)
                showLoadFromTextDialog(node, valueView.input.first)
            }, { _, _ ->
                KeyboardUtils.hide(valueView)
            }, valueView, false
        )
    }

    /**
     * While another job is active, the add is dropped. Menu visibility is recomputed after the
     * change.
     */
    private fun addNode(node: JItem, key: String) {
        if (isJobRunning) {
            return
        }

        FirebaseCrashlytics.getInstance().log("Add...")
        currentJob = lifecycleScope.launch(exceptionHandler) {
            adapter.add(node, key)
            updateMenuItems()
        }
    }

    /**
     * The selection is checked inside the job. Menu visibility is recomputed afterwards because it
     * depends on whether the tree is empty.
     */
    private fun removeNode() {
        if (isJobRunning) {
            return
        }

        FirebaseCrashlytics.getInstance().log("Remove...")
        currentJob = lifecycleScope.launch(exceptionHandler) {
            if (selectedItemId == null || !repository.hasItem(selectedItemId!!)) {
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalArgumentException("Invalid selection detected!"))
                return@launch
            }

            adapter.remove(repository.getItem(selectedItemId!!))
            updateMenuItems()
        }
    }

    /**
     * The selection is checked when the job runs, not when the menu item is chosen.
     */
    private fun moveDown() {
        if (isJobRunning) {
            return
        }

        FirebaseCrashlytics.getInstance().log("Move Down...")
        currentJob = lifecycleScope.launch(exceptionHandler) {
            if (selectedItemId == null || !repository.hasItem(selectedItemId!!)) {
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalArgumentException("Invalid selection detected!"))
                return@launch
            }

            adapter.moveDown(repository.getItem(selectedItemId!!))
        }
    }

    /**
     * Same checks as moveDown; the adapter moves the node one place up.
     */
    private fun moveUp() {
        if (isJobRunning) {
            return
        }

        FirebaseCrashlytics.getInstance().log("Move Up...")
        currentJob = lifecycleScope.launch(exceptionHandler) {
            if (selectedItemId == null || !repository.hasItem(selectedItemId!!)) {
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalArgumentException("Invalid selection detected!"))
                return@launch
            }

            adapter.moveUp(repository.getItem(selectedItemId!!))
        }
    }

    /**
     * The selection is checked inside the job, and the adapter makes the copy.
     */
    private fun duplicateNode() {
        if (isJobRunning) {
            return
        }

        FirebaseCrashlytics.getInstance().log("Duplicate...")
        currentJob = lifecycleScope.launch(exceptionHandler) {
            if (selectedItemId == null || !repository.hasItem(selectedItemId!!)) {
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalArgumentException("Invalid selection detected!"))
                return@launch
            }

            adapter.duplicate(
                repository.getItem(selectedItemId!!)
            )
        }
    }

    /**
     * Started from a list event, with selectedItemId set by onEvent just before this call.
     */
    private fun toggleExpand() {
        if (isJobRunning) {
            return
        }

        FirebaseCrashlytics.getInstance().log("Expand/Collapse...")
        currentJob = lifecycleScope.launch(exceptionHandler) {
            if (selectedItemId == null || !repository.hasItem(selectedItemId!!)) {
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalArgumentException("Invalid selection detected!"))
                return@launch
            }

            adapter.toggleExpand(repository.getItem(selectedItemId!!))
        }
    }

    /**
     * The button labels are changed after Dialogs.show returns, because AlertDialog.getButton
     * finds buttons only once the dialog has been shown.
     */
    private fun showRateDialog() {
        JsonToolApplication.getInstance().logEvent("RATE_APP_SCREEN")

        Dialogs.show(this,
            "⭐⭐⭐⭐⭐",
            getString(R.string.rate_dialog_message),
            { _, _ ->
                JsonToolApplication.getInstance().logEvent("RATE_APP_SCREEN_OK")
                openPlayStore()
            }, { _, _ ->
                JsonToolApplication.getInstance()
                    .logEvent("RATE_APP_SCREEN_CANCEL")
            },
            null,
            true
        ).apply {
            getButton(DialogInterface.BUTTON_POSITIVE).apply {
                text = getString(R.string.rate_dialog_ok)
            }
            getButton(DialogInterface.BUTTON_NEGATIVE).apply {
                text = getString(R.string.rate_dialog_no)
            }
        }
    }

    /**
     * The link opens through startIntent, which shows a toast instead of failing when no app
     * handles it. The event is logged even if nothing opened.
     */
    private fun openInstagram() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(INSTA_URL)
        startIntent(intent)
        JsonToolApplication.getInstance()
            .logEvent("SOCIAL_INSTAGRAM")
    }

    /**
     * As with the other links, the event is logged whether or not the page opened.
     */
    private fun openPremiumPage() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(PREMIUM_VERSION_URL)
        startIntent(intent)

        JsonToolApplication.getInstance()
            .logEvent("PREMIUM_VERSION_PAGE")
    }

    private fun openFaq() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(FAQ_URL)
        startIntent(intent)
    }

    /**
     * Opens the node menu on the list; onCreateContextMenu then reads selectedItemId.
     */
    private fun showContentContextMenu() = contentBinding.recycler.showContextMenu()

    /** The width the rows of the list can take. */
    fun getAvailableWidth(): Int = contentBinding.recycler.width

    /**
     * Switches to the main thread before touching views. Reapplies the filter with its default
     * argument so the list shows the new repository, then updates the menu and the empty view.
     */
    private suspend fun reloadTree() {
        withContext(Dispatchers.Main) {
            adapter.applyFilter()
            updateMenuItems()
            contentBinding.emptyView.visibility = if (repository.isEmpty()) View.VISIBLE
            else View.GONE
        }
    }

    /**
     * Clears through the adapter so the list and the tree change together, then reloads the view
     * state.
     */
    private suspend fun clearTree() {
        withContext(Dispatchers.Main) {
            FirebaseCrashlytics.getInstance().log("Clearing the tree.")
            // Selection and URIs are reset first, so no selection points into the cleared tree.
            clearSelection()
            adapter.clear()
            reloadTree()
        }
    }

    /**
     * Asks for confirmation first. The clearing job is stored in currentJob, so actions that check
     * isJobRunning wait for it.
     */
    private fun clearContent() {
        if (isJobRunning) {
            return
        }

        val message = getString(R.string.txt_clear_contents)
        Dialogs.showConfirmation(
            this, null, message,
            { _, _ ->
                currentJob = lifecycleScope.launch(exceptionHandler) {
                    clearTree()
                }
            },
            null, null, true
        )
    }

    /**
     * With a known source document, the positive button overwrites it after the options dialog and
     * the negative button creates a new document. Without one, it goes straight to the
     * new-document flow. The URI is copied to a local so the callback uses the one seen when the
     * dialog opened.
     */
    private fun showSaveOptions() {
        val currentUri: Uri? = this.currentUri
        if (currentUri != null) {
            val dialog = Dialogs.showConfirmation(
                this,
                getString(R.string.txt_overwrite_file),
                getString(
                    R.string.txt_overwrite_file_confirmation,
                    this.currentUri.toString()
                ),
                { _, _ ->
                    confirmOverwrite(currentUri)
                }, { _, _ ->
                    FirebaseCrashlytics.getInstance().log("Save as new file.")
                    saveFile()
                },
                null, true
            )
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).text =
                getString(R.string.action_overwrite_yes)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text =
                getString(R.string.action_overwrite_no)
        } else {
            saveFile()
        }
    }

    /**
     * With an empty tree, only a toast is shown. Otherwise the options are saved and the
     * create-document picker is launched.
     */
    private fun saveFile() {
        if (repository.isEmpty()) {
            Toast.makeText(this, R.string.txt_no_action_taken, Toast.LENGTH_SHORT).show()
            return
        }

        val optionsView = OutputOptionsView(this)
        val title = getString(R.string.txt_output_options)
        Dialogs.show(
            this, title, null, { _, _ ->
                try {
                    // The XML option decides whether the new document is created as an XML or as a
                    // JSON file.
                    saveFileLauncher.launch(
                        if (optionsView.saveAndGetOutputOptions().xml) CreateFileParams.Companion.xmlParams()
                        else CreateFileParams.Companion.jsonParams()
                    )
                } catch (e: Exception) {
                    // Launch failures go through the same handler as load errors, so the user sees
                    // the error dialog.
                    exceptionHandler.handleException(lifecycleScope.coroutineContext, e)
                }
            }, null, optionsView,
            true
        )
    }

    /**
     * Writes with the output preferences stored in the application, which the options dialog
     * saved, not with a value passed in. The URI returned by writeToFile becomes currentUri, so a
     * later Save offers to overwrite it.
     */
    private fun saveToUri(targetUri: Uri) {
        if (isJobRunning) {
            return
        }

        if (repository.isEmpty()) {
            Toast.makeText(this, R.string.txt_no_action_taken, Toast.LENGTH_SHORT).show()
            return
        }

        currentJob = lifecycleScope.launch(exceptionHandler) {
            setLoading(true)

            FileUtils.prepareForWrite(targetUri)

            // Opened in write mode. If it throws, the job fails and showLoadError turns loading
            // off.
            val pfd = contentResolver.openFileDescriptor(targetUri, "w")

            // Getting the file's output stream
            val fileOutputStream = FileOutputStream(pfd!!.fileDescriptor)

            val outputOptions = JsonToolApplication.getInstance().outputPrefs
            val savedUri = JsonLoader.writeToFile(
                repository, targetUri, pfd, fileOutputStream, outputOptions
            )

            currentUri = savedUri

            setLoading(false)
        }
    }

    /**
     * Launch failures are routed to the error dialog, as in saveFile.
     */
    private fun exportPdf() {
        try {
            exportPdfLauncher.launch(CreateFileParams.Companion.pdfParams())
        } catch (e: Exception) {
            exceptionHandler.handleException(lifecycleScope.coroutineContext, e)
        }
    }

    /**
     * Starts the files screen by its explicit component, then finishes this activity. If starting
     * throws, the activity stays open and the error is shown as a toast and recorded.
     */
    private fun goToFiles() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setComponent(filesComponent)
            startActivity(intent)

            finish()

            JsonToolApplication.getInstance().logEvent("GO_TO_FILES_SUCCESS")
        } catch (t: Throwable) {
            Toast.makeText(this, t.toString(), Toast.LENGTH_LONG).show()
            FirebaseCrashlytics.getInstance().recordException(t)

            JsonToolApplication.getInstance().logEvent("GO_TO_FILES_FAILURE")
        }
    }

    /**
     * The dialog's window is stretched to full screen after showCustom returns.
     */
    private fun showTextPreview(text: String, uri: Uri?) {
        Toast.makeText(this, R.string.txt_generating_text_preview, Toast.LENGTH_SHORT).show()

        val previewView = TextPreviewView(this)
        previewView.setContent(text, uri)

        Dialogs.showCustom(this, null, null, previewView).window!!
            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Transforms the current tree through the adapter with the typed query. Errors reach
     * showLoadError.
     */
    private fun transformText(query: String) {
        if (isJobRunning) {
            return
        }

        currentJob = lifecycleScope.launch(exceptionHandler) {
            adapter.transform(query)
        }
    }

    /**
     * Opens the document as a resettable reader, then chooses how to load it: zip content asks
     * whether to unzip, 50 MB or more asks for confirmation, and anything else loads at once. A
     * null URI only shows an error dialog.
     */
    private suspend fun loadUri(uri: Uri?) {
        if (uri == null) {
            Dialogs.showError(
                this,
                getString(R.string.title_data_error),
                getString(R.string.error_invalid_uri)
            )
            return
        }

        val external = externalUri != null
        FirebaseCrashlytics.getInstance().log("Loading from content. External URI status = $external.")
        Timber.d("Uri: %s", uri)

        // Any non-null mime type is recorded as a non-fatal, with the external variant for files
        // opened by intent. No content is rejected because of its type.
        val mimeType = MimeTypeUtils.getMimeType(uri, contentResolver)
        if (mimeType != null) {
            if (!external) {
                FirebaseCrashlytics.getInstance().recordException(MimeTypeException(mimeType))
            } else {
                FirebaseCrashlytics.getInstance().recordException(ExternalMimeTypeException(mimeType))
            }
        }

        var resettableReader: ResettableReader? = null
        try {
            val reader = ResettableReader(contentResolver, uri)
            setLoading(true)
            // Loading is turned off here only when init succeeds. On failure, the handler's
            // showLoadError turns it off.
            reader.init()
            setLoading(false)
            resettableReader = reader
        } catch (e: Exception) {
            Timber.e(e)
            exceptionHandler.handleException(lifecycleScope.coroutineContext, ResettableReader.Failure(e))
        } finally {
            // resettableReader is set only after init succeeds, so after a failure this block does
            // nothing more.
            val reader = resettableReader
            if (reader != null) {
                val size = FileUtils.getSize(uri, contentResolver)
                val sizeText = FileUtils.formatSize(size)
                // Shared by the non-zip branches and by declining to unzip. It parses the reader
                // as JSON text.
                val runnable = Runnable { loadReader(uri, reader, false) }

                Timber.i("Content size: $sizeText")
                FirebaseCrashlytics.getInstance().log("Content size: $sizeText")

                val category = FileUtils.getSizeCategory(size)
                Timber.i("Content size category: $category")
                FirebaseCrashlytics.getInstance().log("Content size category: $category")
                JsonToolApplication.getInstance().logEvent("CONTENT_SIZE_$category")

                // For a zip, confirming extracts the JSON first, and declining parses the raw
                // content as JSON.
                if (mimeType == "application/zip") {
                    Dialogs.showConfirmation(
                        this,
                        getString(R.string.warning_zip_file_title),
                        getString(R.string.warning_zip_file_message),
                        { _, _ -> loadReader(uri, reader, true) },
                        { _, _ -> runnable.run() },
                        null,
                        true
                    )
                } else if (size >= 52428800L) {
                    // Files of 50 MB or more are loaded only after confirmation
                    Dialogs.show(
                        this,
                        getString(R.string.warning_large_file_title),
                        getString(R.string.warning_large_file_message, sizeText),
                        { _, _ -> runnable.run() },
                        { _, _ -> setLoading(false) },
                        null,
                        true
                    )
                } else {
                    runnable.run()
                }
            }
        }
    }

    /**
     * The message is the throwable's text followed by the generic error text. The positive button
     * opens the file picker again.
     */
    private fun showLoadError(throwable: Throwable) {
        // The failed job or reader left loading on.
        setLoading(false)
        val title = getString(R.string.title_data_error)
        val message = getString(R.string.error_loading_data)
        Dialogs.show(this, title, "$throwable\n\n$message",
            { _, _ -> pickFile() }, null, null, true
        )
    }

    /**
     * Copies into repository instead of replacing it, because the adapter holds repository; the
     * temporary tree is then cleared. A review prompt is checked after every successful load.
     */
    private suspend fun updateTreeFrom(source: JTree) {
        repository.copyFrom(source)
        source.clear()
        reloadTree()
        setupInAppReviews()
    }

    /**
     * Finishes the activity only after the user confirms.
     */
    private fun confirmExit() {
        val message = getString(R.string.txt_exit_confirmation)
        Dialogs.showConfirmation(
            this,
            null,
            message,
            { _, _ -> finish() },
            null,
            null,
            true
        )
    }

    /**
     * Runs as an untracked coroutine, so it neither waits for nor blocks other actions. Any
     * exception from reading the value or starting the intent ends in showLoadError.
     */
    private fun openUrlInPage(itemId: String) {
        lifecycleScope.launch(exceptionHandler) {
            val url = repository.getItem(itemId).jsonElement.asString
            startIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    private fun openPrivacyPolicy() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(PRIVACY_POLICY_URL)
        startIntent(intent)
    }

    /**
     * Public; opens the JMESPath site through startIntent.
     */
    fun openJmesPathSite() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(JMESPATH_URL)
        startIntent(intent)
    }

    private fun openPlayStore() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(PLAY_STORE_URL)
        startIntent(intent)
        JsonToolApplication.getInstance().logEvent("APP_PAGE")
    }

    /**
     * Checks if Files app is installed and can be launched.
     */
    private fun hasFileBrowserAccess(): Boolean {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setComponent(filesComponent)

            // resolveActivityInfo returns null when no installed activity matches the explicit
            // component.
            val resolveInfo = intent.resolveActivityInfo(packageManager, 0)
            val value = (resolveInfo != null)

            Timber.i("Has file browser = %s", value)
            return value
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
            return false
        }
    }

    /**
     * Catches any throwable, including a missing handler, and shows its text as a long toast.
     */
    private fun startIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (t: Throwable) {
            Toast.makeText(this, t.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Activity.referrer may be null; in that case "(not specified)" is logged.
     */
    private fun logReferrer(scheme: String?) {
        try {
            val referrerUri = referrer
            val value = referrerUri?.toString() ?: "(not specified)"

            Timber.i("Referrer: $value (scheme = $scheme)")
            FirebaseCrashlytics.getInstance().log("Referrer: $value (scheme = $scheme)")
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    /**
     * Runs as an untracked coroutine. The cast is inside the try, so a wrong config type is
     * reported as a ConfigException and config stays null.
     */
    private fun fetchConfig() {
        lifecycleScope.launch {
            FirebaseCrashlytics.getInstance().log("Fetching config...")

            try {
                val configManager = JsonToolApplication.getInstance().configManager
                config = configManager.fetchConfig(this@MainActivity) as ConfigManager.AppConfig

                FirebaseCrashlytics.getInstance().log("Config fetched: $config")
                Timber.i("Config fetched: %s", config)
            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(
                    ConfigManager.ConfigException(t)
                )
            }
        }
    }

    /**
     * The premium page opens only from the positive button, but the dialog event is logged every
     * time the dialog is shown.
     */
    private fun showPremiumDialog() {
        val title = getString(R.string.action_premium_version_dialog)
        val message = getString(R.string.txt_premium_version_description)
        Dialogs.show(
            this, title, message,
            { _, _ -> openPremiumPage() }, null, null, true
        )

        JsonToolApplication.getInstance()
            .logEvent("PREMIUM_VERSION_DIALOG")
    }

    /**
     * The options are saved from the view but not passed on; saveToUri reads them back from the
     * application's output preferences.
     */
    private fun confirmOverwrite(uri: Uri) {
        FirebaseCrashlytics.getInstance().log("Overwrite file.")

        val optionsView = OutputOptionsView(this)
        val title = getString(R.string.txt_output_options)
        Dialogs.show(this, title, null,
            { _, _ ->
                optionsView.saveAndGetOutputOptions()
                saveToUri(uri)
            }, null, optionsView,
            true
        )
    }

    /**
     * currentUri is reset as soon as the dialog opens, even if it is then cancelled, so Save no
     * longer offers to overwrite the earlier document.
     */
    private fun showLoadFromUrlDialog() {
        currentUri = null

        val savedUrl: String = Prefs.getString(this, PREF_URL, "https://")
        val urlView = JsonUrlInputView(this, savedUrl)
        Dialogs.show(this, getString(R.string.title_load_from_url), null,
            { _, _ ->
                clearSelection()
                loadUrl(urlView.url)
                KeyboardUtils.hide(urlView)
            }, { _, _ ->
                KeyboardUtils.hide(urlView)
            }, urlView, true
        )
    }

    /**
     * With a null node, the parsed text replaces the whole tree. Otherwise the parsed root becomes
     * a child of node under key.
     */
    private fun showLoadFromTextDialog(node: JItem?, key: String = "") {
        val textView = JsonTextInputView(this, "")
        Dialogs.show(this, getString(R.string.title_load_from_text),
            null, { _, _ ->
                KeyboardUtils.hide(textView)
                if (node == null) {
                    clearSelection()
                    loadText(textView.text)
                } else {
                    addNodeFromText(node, key, textView.text)
                }
            }, { _, _ ->
                KeyboardUtils.hide(textView)
            }, textView, true
        )
    }

    /**
     * Parses the text into its own tree and attaches only its root element under node. Parse
     * failures end in showLoadError.
     */
    private fun addNodeFromText(node: JItem, key: String, text: String) {
        if (isJobRunning) {
            return
        }

        FirebaseCrashlytics.getInstance().log("Add from Text...")
        currentJob = lifecycleScope.launch(exceptionHandler) {
            setLoading(true)

            val content = JsonLoader.fromText(text)
            val child = JItem.createChildItem(node, content.root!!.jsonElement)
            adapter.add(child, key)

            setLoading(false)
            updateMenuItems()
        }
    }

    /**
     * Applies the new value and key through the adapter, then recomputes menu visibility.
     */
    private fun editNode(node: JItem, value: JItem, key: String) {
        if (isJobRunning) {
            return
        }

        FirebaseCrashlytics.getInstance().log("Edit...")
        currentJob = lifecycleScope.launch(exceptionHandler) {
            adapter.edit(node, value, key)
            updateMenuItems()
        }
    }

    /**
     * Selects what outputText does with the rendered text. Its name is also logged as the
     * analytics event.
     */
    enum class OutputAction {
        SHOW_TEXT,
        SHARE_TEXT,
        SHARE_TEXT_AS_RESULT,
        COPY_TO_CLIPBOARD
    }

}
