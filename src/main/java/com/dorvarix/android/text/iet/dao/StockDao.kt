/*
 * Room data-access interface for Stock rows, each belonging to a portfolio through portfolio_id.
 * It supports insert, update, delete by record_id, existence checks and the highest stored order
 * within a portfolio.
 */
package com.dorvarix.android.text.iet.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorvarix.android.text.iet.model.stock.Stock

@Dao
interface StockDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stock: Stock)

    /**
     * Deletes by record_id, not stock_id, and returns the number of rows removed.
     */
    @Query("DELETE FROM Stock WHERE record_id = :recordId")
    fun delete(recordId: Int): Int

    @Update
    fun updateStocks(stocks: List<Stock?>?): Int

    /**
     * order is quoted because it is an SQL keyword; the MAX covers only this portfolio's stocks.
     */
    @Query("SELECT MAX(`order`) FROM Stock WHERE portfolio_id = :portfolioId")
    fun getMaxOrder(portfolioId: Int): Int

    /**
     * EXISTS yields 1 or 0, which Room maps to Boolean; the check is scoped to one portfolio.
     */
    @Query("SELECT EXISTS(select 1 FROM Stock WHERE portfolio_id = :portfolioId AND stock_id = :stockId)")
    fun checkStockExist(portfolioId: Int,stockId: Int): Boolean

    @Query("SELECT * FROM Stock WHERE portfolio_id = :portfolioId")
    fun getAllByPortfolioId(portfolioId: Int): List<Stock>
}
