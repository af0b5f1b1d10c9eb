/*
 * Dagger module exposing the constructor-supplied Application to the dependency graph as one
 * singleton instance.
 */
package com.evtatia.app.di

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val mApplication: Application) {
    @Provides
    @Singleton
    internal fun provideApplication(): Application {
        return mApplication
    }
}
