/*
 * Hosts the new-chat flow in one frame, showing either the user-picking list or a conversation.
 * onCreate styles the status bar, creates NewChatFragment with this activity as its listener, and
 * opens a conversation straight from the intent extras when IsFromChatMessages is true. A pick
 * from the list goes through onUserSelected to a conversation fragment. Every fragment is shown
 * through showFragment, which tags it and names its back-stack entry by class name.
 */
package com.torritra.ui.activity.chat

import android.os.Bundle
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.base.NewChatBaseActivity
import app.databinding.ChatFrameBinding
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import app.fragments.ChatConversationFragment
import app.fragments.NewChatFragment

class NewChatActivity : NewChatBaseActivity<ChatFrameBinding>("NewChatActivity"), NewChatFragment.UserSelectionListener
{

  // A conversation started from the picker gets an empty conversation chat id.
  override fun onUserSelected(chatId: String?, targetId: String?, targetName: String?)
  {
    val fragment = createChatFragment(chatId, targetId, targetName, "")
    showFragment(fragment)
  }

  // Packs the four values into the fragment's arguments under fixed keys; null values are stored
  // as null.
  fun createChatFragment(
    chatId: String?,
    targetId: String?,
    targetName: String?,
    chatIdOfConversation: String?
  ) = ChatConversationFragment().apply {
    arguments = Bundle().apply {
      putString("CHAT_ID", chatId)
      putString("TARGET_ID", targetId)
      putString("CHAT_NAME", targetName)
      putString("CONVERSATION_CHAT_ID", chatIdOfConversation)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?)
  {
    super.onCreate(savedInstanceState)
    window.statusBarColor =
      HDSThemeColorHelper.getAccentThemeColor(this@NewChatActivity)
    @Suppress("DEPRECATION")
    val isLightStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
    window.decorView.systemUiVisibility =
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
      {
        if (isLightStatusBar) window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
      }
      else
      {
        window.decorView.systemUiVisibility
      }

    bindLayout(R.layout.activity_new_chat)


    chatListFragment = NewChatFragment().apply {
      listener = this@NewChatActivity
    }
    val bundle = intent.extras
    val mIsFromChatMessages = intent.getBooleanExtra("IsFromChatMessages", false)
    val chatId = intent.getStringExtra("CHAT_ID")
    val targetId = intent.getStringExtra("TARGET_ID")
    val targetName = intent.getStringExtra("CHAT_NAME")
    // Read only when the key exists; otherwise it is an empty string.
    val chaIdOfConversation =
      if (bundle != null && bundle.containsKey("CONVERSATION_CHAT_ID")) intent.getStringExtra("CONVERSATION_CHAT_ID")
        .toString() else ""
    val fragment = if(mIsFromChatMessages)
      createChatFragment(chatId,targetId,targetName,chaIdOfConversation)
    else chatListFragment

    // After recreation the fragment manager restores the shown fragment itself, so adding it again
    // would stack a duplicate.
    if (savedInstanceState == null) showFragment(fragment)
  }

  // Assigned in onCreate before any fragment is shown.
  lateinit var chatListFragment: NewChatFragment

  // Back closes the whole activity instead of popping the fragment back stack.
  override fun onBackPressed()
  {
    finish()
  }

  // Because tags are class names, at most one fragment of each class is kept.
  // popBackStackImmediate with flags 0 pops the entries above the one with this name, leaving it
  // on top. If nothing was popped and no fragment with the tag exists, the new fragment replaces
  // the frame with a fade and is added to the back stack. If a conversation is already on top,
  // nothing is popped but the tag lookup finds it, so the passed fragment is not shown.
  fun showFragment(fragment: Fragment)
  {
    val fragmentTag = fragment::class.java.name
    val fragmentManager = supportFragmentManager
    // Return to an existing instance on the back stack before adding a new one
    val popped = fragmentManager.popBackStackImmediate(fragmentTag, 0)
    if (!popped && fragmentManager.findFragmentByTag(fragmentTag) == null)
    {
      fragmentManager.beginTransaction().also {
        it.replace(R.id.chat_activity_frame, fragment, fragmentTag)
        it.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        it.addToBackStack(fragmentTag)
        it.commit()
      }

    }
  }
}
