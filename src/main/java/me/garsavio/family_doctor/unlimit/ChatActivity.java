/*
 * Runs the chat screen with the family doctor. A ChatSession for one conversation does the loading
 * and sending. Its results and the MessageBus events are moved to the main thread through
 * mMainThread before the adapter or list is touched. mMsgSize sets how many stored messages are
 * shown and is only ever increased, one page per pull to refresh. Sends report to
 * MessageSendCallback. Pushes for this conversation trigger a pull from the server. The shared
 * AudioPlayerManager that plays voice messages is stopped when the screen is destroyed.
 */
package me.garsavio.family_doctor.unlimit;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.chat.ChatSession;
import me.garsavio.chat.MessageBus;
import me.garsavio.chat.message.ChatFileUtils;
import me.garsavio.common.utils.AppInstaller;
import me.garsavio.family_doctor.PushConstants;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.askdoctor.InputBottomBarFragment;
import me.garsavio.family_doctor.common.NotificationHelper;
import me.garsavio.family_doctor.getui.PushMessage;
import me.garsavio.family_doctor.selectdoctor.DoctorInfo;
import me.garsavio.family_doctor.unlimit.image.ImageCompressor;
import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.ServiceStatus;
import me.garsavio.model.account.UserAccount;
import me.garsavio.unlimit.db.UnlimitDbHelper;
import me.garsavio.utils.image.ImagePathResolver;
import me.garsavio.utils.storage.AppStorage;
import me.garsavio.widget.dialog.AlertDialogFragment;
import me.garsavio.widget.dialog.ChoiceDialogFragment;
import rx.Scheduler;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Chat with the family doctor: the conversation of the user and the doctor (or the one a push
 * names), loaded from the local store and the server, with text, picture and voice input.
 */
public class ChatActivity extends CYSupportActivity {
    static final int PAGE_SIZE = 20;
    /**
     * Request codes that onActivityResult uses to tell the camera result from the album result.
     */
    private static final int REQUEST_TAKE_PHOTO = 80;
    private static final int REQUEST_CHOOSE_PHOTO = 85;

    XListView mMessageListView;
    UnlimitMessageAdapter mChatMsgAdapter;
    /**
     * Starts at one page (20) and grows by 20 on each pull to refresh: 20, 40, 60.
     */
    int mMsgSize = PAGE_SIZE;
    /** Counts reloads: a list that an earlier reload read and that comes in late is not shown. */
    final AtomicInteger mReloads = new AtomicInteger();
    ChatSession mSession;
    String mConversationId;
    boolean mIsPush;
    /**
     * Posts each item to the main looper's Handler, so observers after observeOn(mMainThread) run
     * on the UI thread.
     */
    final Scheduler mMainThread = Schedulers.from(new Handler(Looper.getMainLooper())::post);
    private InputBottomBarFragment mInputBottomBarFragment;
    private Subscription mEventSubscription;
    private PushMsgReceiver mPushMsgReceiver;
    private Uri mPhotoUri;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setContentView(R.layout.chat_layout);
        setTitle(R.string.chat_title);
        // A true "k1" extra marks a launch from a push, which changes what the back key does.
        mIsPush = getIntent().getBooleanExtra("k1", false);
        mConversationId = getIntent().getStringExtra("conversation_id");
        int selfId = UserAccount.getUser(this).getUserId();
        // Without a given conversation id, the id is built from the user's id and the chosen
        // doctor's user id, so DoctorInfo must already be loaded here.
        if (TextUtils.isEmpty(mConversationId)) {
            mConversationId = ChatFileUtils.getConversationId(selfId, DoctorInfo.getInstance().userId);
        }
        mSession = new ChatSession(this, selfId, mConversationId);

        mChatMsgAdapter = new UnlimitMessageAdapter(this, new ArrayList<ChatMessage>(), null);
        mMessageListView = (XListView) findViewById(R.id.unlimit_chat_listview);
        mMessageListView.setAdapter(mChatMsgAdapter);
        mMessageListView.setOnScrollListener(new ChatScrollListener(this));
        mMessageListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh asks for one more page and also fetches from the server.
                mMsgSize += PAGE_SIZE;
                loadMsgs(true);
            }
        });

        mInputBottomBarFragment = (InputBottomBarFragment) getSupportFragmentManager()
                .findFragmentById(R.id.unlimit_chat_input_bottom_bar_fragment);
        mInputBottomBarFragment.setOnSendButtonClickListener(new SendTextClickListener(this));
        mInputBottomBarFragment.setRecordListener(new AudioRecordListener(this));
        mInputBottomBarFragment.setPictureButtonClickListener(new AddImageClickListener(this));
        mInputBottomBarFragment.setIndicatorView((ViewGroup) findViewById(R.id.unlimit_chat_layout_indicator));
        // The recorder writes chat files itself, which is the form sendAudioMsg expects.
        mInputBottomBarFragment.setLeanCloudRecording(true);
        mInputBottomBarFragment.showMoreAction(false);

        // Bus events are handled on the main thread; onDestroy ends this subscription.
        mEventSubscription = MessageBus.getDefault().toObservable().observeOn(mMainThread)
                .subscribe(new ChatEventHandler(this));
        mPushMsgReceiver = new PushMsgReceiver(this);
        // Only senders that hold the unlimit_push permission reach this receiver. Priority 1
        // places it before lower-priority receivers of ordered broadcasts.
        IntentFilter filter = new IntentFilter("me.garsavio.GarsavioIntent.ACTION_UNLIMIT_PUSH");
        filter.setPriority(1);
        registerReceiver(mPushMsgReceiver, filter, PushConstants.unlimit_push, null);

        // The progress dialog goes up before the first load; hideLoading takes it down.
        showProgressDialog(getString(R.string.chat_loading));
        loadMsgs(true);
        // Conversation info only decorates the adapter; a failure is ignored and the list shows
        // without it.
        mSession.getConversationInfo().observeOn(mMainThread).subscribe(info -> mChatMsgAdapter.setConversationInfo(info),
                error -> { });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the notification for this conversation now that it is on screen, then pulls
        // messages that came in meanwhile.
        NotificationHelper.cancelUnlimitNotification(this, mConversationId);
        mSession.pullNewMsgsForConversation().observeOn(mMainThread).subscribe(new ReloadSubscriber(this));
    }

    @Override
    protected void onDestroy() {
        // Ends the bus subscription and the receiver so neither reaches this activity after it is
        // gone, and stops any voice message still playing.
        mEventSubscription.unsubscribe();
        unregisterReceiver(mPushMsgReceiver);
        AudioPlayerManager.getInstance().stopPlayer();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Opened from a notification, going back leads to the app's start and its main screen.
        if (mIsPush) {
            startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void loadMsgs(boolean fetchFromServer) {
        // Reads the newest mMsgSize messages; with fetchFromServer set, the server is asked too.
        mSession.loadMsgs(mMsgSize, fetchFromServer).observeOn(mMainThread).subscribe(new MessageListSubscriber(this));
    }

    /**
     * Shows the stored messages again, then scrolls to the newest one. New messages come after
     * the mMsgSize shown, so a page more is read. Reloads read on several threads, so only the
     * latest one's list is shown.
     */
    public void reload() {
        // Example: reloads 2 and 3 start in turn. If reload 2's list arrives after reload 3 began,
        // the counter reads 3 and the filter drops that list.
        final int reload = mReloads.incrementAndGet();
        mSession.loadMsgs(mMsgSize + PAGE_SIZE, false).observeOn(mMainThread)
                .filter(list -> reload == mReloads.get())
                .doOnNext(list -> MessageBus.getDefault().send("scroll_to_last"))
                .subscribe(new MessageListSubscriber(this));
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    public void scrollToLast() {
        // Selects the last row, so the adapter must already hold the new messages.
        mMessageListView.setSelection(mMessageListView.getCount() - 1);
    }

    public void sendTextMsg(String text) {
        mSession.sendText(text, new MessageSendCallback(this));
    }

    /**
     * The recording is already a chat file (leanCloud recording), named by its objectId.
     */
    public void sendAudioMsg(String path, int seconds) {
        // A missing file, or a length of 0 seconds or less, counts as too short and nothing is
        // sent.
        if (TextUtils.isEmpty(path) || seconds <= 0) {
            showToast(R.string.chat_record_too_short);
            return;
        }
        mSession.sendAudio(ChatFileUtils.getObjectIdFromPath(path), seconds, new MessageSendCallback(this));
    }

    /**
     * The picture is compressed into a chat file named by a new objectId, then sent.
     */
    public void sendImageMsg(Uri uri) {
        // One id names both the compressed file and the message. The file is written first, and
        // only the id is passed to sendImage.
        String objectId = UUID.randomUUID().toString();
        String path = ImagePathResolver.imageUri2Path(this, uri);
        // A picture whose path cannot be resolved, or whose compression returns an empty path,
        // shows the failure toast and is not sent.
        if (TextUtils.isEmpty(path)
                || TextUtils.isEmpty(ImageCompressor.compressImage(path, ChatFileUtils.getChatFilePath(objectId)))) {
            showToast(R.string.chat_image_fail);
            return;
        }
        mSession.sendImage(objectId, new MessageSendCallback(this));
    }

    public void startAddImage() {
        ChoiceDialogFragment dialog = new ChoiceDialogFragment();
        dialog.setTitle(getString(R.string.chat_add_image))
                .addButton(R.drawable.myproblem_dialog_icon_camera, getString(R.string.chat_take_photo))
                .addButton(R.drawable.myproblem_dialog_icon_album, getString(R.string.chat_choose_photo))
                .setOnButtonClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Index 0 is the camera button, added first; any other index opens the
                        // album.
                        if (which == 0) {
                            // mPhotoUri is cleared first, so a failed temp file leaves no stale
                            // uri for onActivityResult.
                            mPhotoUri = null;
                            try {
                                mPhotoUri = Uri.fromFile(AppStorage.getTempImageFile());
                            } catch (Exception e) {
                                showToast(R.string.chat_image_fail);
                                return;
                            }
                            AppInstaller.takePhoto(ChatActivity.this, REQUEST_TAKE_PHOTO, mPhotoUri);
                        } else {
                            AppInstaller.choosePhoto(ChatActivity.this, REQUEST_CHOOSE_PHOTO);
                        }
                    }
                });
        showDialog(dialog, "choose_photo");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An album result needs data. A camera result may come without data, so the uri handed to
        // the camera is used then. Other requests and cancelled results go to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CHOOSE_PHOTO && data != null) {
            sendImageMsg(data.getData());
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TAKE_PHOTO) {
            sendImageMsg(data != null && data.getData() != null ? data.getData() : mPhotoUri);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void showResendDialog(final ChatMessage msg) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setTitle(getString(R.string.chat_resend_title))
                .setButtons(getString(R.string.chat_resend), getString(R.string.chat_cancel))
                .setOnButtonClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Index 0 is the resend button; any other button sends nothing.
                        if (which == 0) {
                            mSession.resendMsg(msg, new MessageSendCallback(ChatActivity.this));
                        }
                    }
                });
        showDialog(dialog, "resend");
    }

    /**
     * A voice message counts as heard once its play button is tapped.
     */
    public void updateAudioPlayStatus(ChatMessage msg) {
        // Only the first tap writes the flag to the store and redraws; later taps change nothing.
        if (!msg.hasPlay) {
            msg.hasPlay = true;
            UnlimitDbHelper.getInstance(this).updateHasPlayStatus(msg.objectId, true);
            mChatMsgAdapter.notifyDataSetChanged();
        }
    }

    public void onItemLongClick(ChatMessage msg) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the message's text part with no label, then confirms with a toast.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, msg.content.text));
        showToast(R.string.chat_text_copied);
    }

    public void applyAssistantService(String from) {
        mSession.applyAssistantService().observeOn(mMainThread).subscribe(status -> {
            // A server error message takes priority over the status toast. With no error, a
            // CREATED status shows the applied toast. Every successful answer reloads the list,
            // while a failed request only shows the network error.
            if (!TextUtils.isEmpty(status.errorMsg)) {
                showToast(status.errorMsg);
            } else if (ServiceStatus.CREATED.equals(status.status)) {
                showToast(R.string.chat_assistant_applied);
            }
            reload();
        }, error -> showToast(R.string.default_network_error));
    }

    /**
     * A doctor's message pushed for this conversation is fetched and shown.
     */
    static final class PushMsgReceiver extends BroadcastReceiver {
        final ChatActivity activity;

        PushMsgReceiver(ChatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            PushMessage message = (PushMessage) intent.getSerializableExtra("unlimited_chat_info");
            // Pushes for other conversations are ignored. For this one, new messages are pulled
            // and PushMsgReloadSubscriber handles them.
            if (message != null && activity.mConversationId.equals(message.conversationId)) {
                activity.mSession.pullNewMsgsForConversation().observeOn(activity.mMainThread)
                        .subscribe(new PushMsgReloadSubscriber(this));
            }
        }
    }
}
