package com.torritra.ui.activity.feed
