/*
 * Supplies FetchWoHistoryCommandResponseHandler instances to Dagger from four DAO providers: work
 * order, failure report, work log and assignment command responses. Providers are stored at
 * construction, either directly or through create, and resolved only when get() runs. get()
 * fetches one DAO from each and passes all four to newInstance, which calls the handler
 * constructor in the same order.
 */
package com.vallezo.informer.workmanagement.command.parsers;

import com.vallezo.informer.workmanagement.room.localdb.dao.AssignmentCommandResponseDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.FailureReportCommandResponseDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkLogCommandResponseDao;
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkOrderCommandResponseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchWoHistoryCommandResponseHandler_Factory implements Factory<FetchWoHistoryCommandResponseHandler> {
  private final Provider<WorkOrderCommandResponseDao> woDaoProvider;

  private final Provider<FailureReportCommandResponseDao> frDaoProvider;

  private final Provider<WorkLogCommandResponseDao> wlDaoProvider;

  private final Provider<AssignmentCommandResponseDao> asDaoProvider;

  public FetchWoHistoryCommandResponseHandler_Factory(
      Provider<WorkOrderCommandResponseDao> woDaoProvider,
      Provider<FailureReportCommandResponseDao> frDaoProvider,
      Provider<WorkLogCommandResponseDao> wlDaoProvider,
      Provider<AssignmentCommandResponseDao> asDaoProvider) {
    this.woDaoProvider = woDaoProvider;
    this.frDaoProvider = frDaoProvider;
    this.wlDaoProvider = wlDaoProvider;
    this.asDaoProvider = asDaoProvider;
  }

  @Override
  public FetchWoHistoryCommandResponseHandler get() {
    // Providers are queried left to right, work order first and assignment last; a failure in any
    // stops the call before the handler is built. Each call constructs a new handler, while DAO
    // sharing depends on the providers.
    return newInstance(woDaoProvider.get(), frDaoProvider.get(), wlDaoProvider.get(), asDaoProvider.get());
  }

  public static FetchWoHistoryCommandResponseHandler_Factory create(
      Provider<WorkOrderCommandResponseDao> woDaoProvider,
      Provider<FailureReportCommandResponseDao> frDaoProvider,
      Provider<WorkLogCommandResponseDao> wlDaoProvider,
      Provider<AssignmentCommandResponseDao> asDaoProvider) {
    return new FetchWoHistoryCommandResponseHandler_Factory(woDaoProvider, frDaoProvider, wlDaoProvider, asDaoProvider);
  }

  /**
   * Lets callers that already hold the four DAOs build the handler without going through
   * providers.
   */
  public static FetchWoHistoryCommandResponseHandler newInstance(WorkOrderCommandResponseDao woDao,
      FailureReportCommandResponseDao frDao, WorkLogCommandResponseDao wlDao,
      AssignmentCommandResponseDao asDao) {
    return new FetchWoHistoryCommandResponseHandler(woDao, frDao, wlDao, asDao);
  }
}
