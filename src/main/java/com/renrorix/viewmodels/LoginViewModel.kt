/*
 * Suspending login that forwards email and password to LoginRepository and returns its Boolean
 * result unchanged.
 */
package com.renrorix.viewmodels

import androidx.lifecycle.ViewModel

import com.renrorix.repositories.LoginRepository

class LoginViewModel : ViewModel() {
    suspend fun executeLogin(email: String, password: String): Boolean {
        return LoginRepository.executeLogin(email, password)
    }
}
