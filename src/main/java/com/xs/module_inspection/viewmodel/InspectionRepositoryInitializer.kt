/*
 * Supplies a new InspectionRepository each time it is invoked, acting as a no-argument factory
 * function.
 */
package com.xs.module_inspection.viewmodel

import com.xs.module_inspection.repository.InspectionRepository

internal object InspectionRepositoryInitializer :
    () -> InspectionRepository {
    override fun invoke(): InspectionRepository {
        return InspectionRepository()
    }
}
