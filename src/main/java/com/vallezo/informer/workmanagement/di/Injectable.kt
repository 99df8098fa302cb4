package com.vallezo.informer.workmanagement.di

/**
 * Marker interface for an Activity or Fragment that [AppInjector] injects automatically
 * when it is created.
 */
interface Injectable
