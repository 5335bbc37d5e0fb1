/*
 * Empty class with no properties; ExhibitorAnalyticsActiveUserResponse lists it as topUsers.
 */
package com.torritra.models.weldetec

class TopUsersItem
