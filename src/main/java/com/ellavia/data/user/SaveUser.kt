/*
 * Stores the given employee as the current user in local data, with no network call.
 */
package com.ellavia.data.user

import com.ellavia.domain.model.tasks.Employee

internal suspend fun DefaultUserRepository.saveUser(employee: Employee){
    localUserDataSource.saveCurrentUser(employee = employee)
}
