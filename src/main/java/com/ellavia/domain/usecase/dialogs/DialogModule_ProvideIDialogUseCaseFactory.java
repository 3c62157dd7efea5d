/*
 * Builds an IDialogUseCase for a Dagger graph from seven javax.inject providers, one for each use
 * case the dialog logic takes. get() resolves all seven providers in constructor order and hands
 * the instances to the static provideIDialogUseCase, which delegates to DialogModule.INSTANCE and
 * rejects a null result through Dagger's Preconditions. create() and the constructor only store
 * the providers, so no dependency is resolved until get() runs, and nothing is cached here: each
 * get() calls DialogModule again.
 */
package com.ellavia.domain.usecase.dialogs;

import com.ellavia.domain.usecase.attendance.IAttendanceUseCase;
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase;
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase;
import com.ellavia.domain.usecase.hpl.IHplUseCase;
import com.ellavia.domain.usecase.request.IGetProposedInvestmentUseCase;
import com.ellavia.domain.usecase.shift.IShiftUseCase;
import com.ellavia.domain.usecase.tasks.ITasksUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Declared against the raw Provider type; get() narrows its return to IDialogUseCase by a
 * covariant override, so callers holding this concrete type receive the use case without a cast.
 */
public final class DialogModule_ProvideIDialogUseCaseFactory implements Provider {
    /**
     * Providers are kept unresolved so each dependency is fetched at get() time, leaving it to the
     * graph whether a new or a shared instance comes back.
     */
    private final Provider<ITasksUseCase> taskUseCaseProvider;
    private final Provider<IAttendanceUseCase> attendanceUseCaseProvider;
    private final Provider<SupportedFeatureUseCase> supportedFeatureUseCaseProvider;
    private final Provider<IHplUseCase> hplUseCaseProvider;
    private final Provider<IDataVersionUseCase> dataVersionUseCaseProvider;
    private final Provider<IShiftUseCase> shiftUseCaseProvider;
    private final Provider<IGetProposedInvestmentUseCase> investmentUseCaseProvider;

    /**
     * Stores the providers without null checks; a null provider surfaces only as a
     * NullPointerException on the first get().
     */
    public DialogModule_ProvideIDialogUseCaseFactory(Provider<ITasksUseCase> taskUseCaseProvider,
                                                     Provider<IAttendanceUseCase> attendanceUseCaseProvider,
                                                     Provider<SupportedFeatureUseCase> supportedFeatureUseCaseProvider,
                                                     Provider<IHplUseCase> hplUseCaseProvider,
                                                     Provider<IDataVersionUseCase> dataVersionUseCaseProvider,
                                                     Provider<IShiftUseCase> shiftUseCaseProvider,
                                                     Provider<IGetProposedInvestmentUseCase> investmentUseCaseProvider) {
        this.taskUseCaseProvider = taskUseCaseProvider;
        this.attendanceUseCaseProvider = attendanceUseCaseProvider;
        this.supportedFeatureUseCaseProvider = supportedFeatureUseCaseProvider;
        this.hplUseCaseProvider = hplUseCaseProvider;
        this.dataVersionUseCaseProvider = dataVersionUseCaseProvider;
        this.shiftUseCaseProvider = shiftUseCaseProvider;
        this.investmentUseCaseProvider = investmentUseCaseProvider;
    }

    public static DialogModule_ProvideIDialogUseCaseFactory create(Provider<ITasksUseCase> taskUseCaseProvider,
                                                                   Provider<IAttendanceUseCase> attendanceUseCaseProvider,
                                                                   Provider<SupportedFeatureUseCase> supportedFeatureUseCaseProvider,
                                                                   Provider<IHplUseCase> hplUseCaseProvider,
                                                                   Provider<IDataVersionUseCase> dataVersionUseCaseProvider,
                                                                   Provider<IShiftUseCase> shiftUseCaseProvider,
                                                                   Provider<IGetProposedInvestmentUseCase> investmentUseCaseProvider) {
        return new DialogModule_ProvideIDialogUseCaseFactory(taskUseCaseProvider, attendanceUseCaseProvider, supportedFeatureUseCaseProvider, hplUseCaseProvider, dataVersionUseCaseProvider, shiftUseCaseProvider, investmentUseCaseProvider);
    }

    /**
     * Static so a use case can also be built from already resolved instances, bypassing the
     * providers; arguments reach DialogModule in the order received.
     */
    public static IDialogUseCase provideIDialogUseCase(ITasksUseCase ituc,
                                                       IAttendanceUseCase iauc,
                                                       SupportedFeatureUseCase sfuc,
                                                       IHplUseCase ihuc,
                                                       IDataVersionUseCase idvuc,
                                                       IShiftUseCase isuc,
                                                       IGetProposedInvestmentUseCase igpiuc) {
        IDialogUseCase iduc = DialogModule.INSTANCE.provideIDialogUseCase(ituc, iauc, sfuc, ihuc, idvuc, isuc, igpiuc);
        // Throws a NullPointerException if the module returned null, so a caller never receives a
        // null IDialogUseCase.
        Preconditions.checkNotNullFromProvides(iduc);
        return iduc;
    }

    @Override
    public IDialogUseCase get() {
        // Java evaluates these arguments left to right, so if one provider throws, the ones after
        // it are not asked and no use case is built.
        return provideIDialogUseCase(taskUseCaseProvider.get(), attendanceUseCaseProvider.get(),
                supportedFeatureUseCaseProvider.get(), hplUseCaseProvider.get(), dataVersionUseCaseProvider.get()
                , shiftUseCaseProvider.get(), investmentUseCaseProvider.get());
    }
}
