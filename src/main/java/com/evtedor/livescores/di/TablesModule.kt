/*
 * Binds each football table converter interface to the DefaultImplementation class nested inside
 * it. To swap a converter, change only the parameter type of its @Binds method; the classes that
 * inject the interface stay unchanged.
 */
package com.evtedor.livescores.di

import com.evtedor.livescores.domain.factory.football.table.TableWeekConverter
import com.evtedor.livescores.domain.factory.football.table.TablesConverter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Football tables: the feed's tables and a week's standings turned into rows. */
@Module
@InstallIn(SingletonComponent::class)
interface TablesModule {
    @Binds
    fun bindTablesConverter(converter: TablesConverter.DefaultImplementation): TablesConverter

    @Binds
    fun bindTableWeekConverter(converter: TableWeekConverter.DefaultImplementation): TableWeekConverter
}
