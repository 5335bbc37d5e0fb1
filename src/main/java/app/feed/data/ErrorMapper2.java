/*
 * Turns a Throwable into one of several failure result types, picked by an int selector fixed at
 * construction. Each instance is a raw RxJava Function, the shape RxJava's onErrorReturn takes, so
 * an error can be replaced by a failure value. Selector k here builds the Failure counterpart of
 * the Success that ResponseMapper2 builds for the same k, so matching caseN instances of the two
 * classes pair up. The static case0 to case13 instances hold no state beyond the selector.
 */
package app.feed.data;

import profile.BriefcaseCertificatesRepository;
import profile.BriefcaseNoteRepository;
import profile.ProfileSectionsRepository;
import io.reactivex.functions.Function;
import userusecase.UserLanguageUseCase;
import userusecase.UserModuleUseCase;

public final class ErrorMapper2 implements Function {

    public final static ErrorMapper2 case0 = new ErrorMapper2(0);

    public final static ErrorMapper2 case1 = new ErrorMapper2(1);

    public final static ErrorMapper2 case2 = new ErrorMapper2(2);

    public final static ErrorMapper2 case3 = new ErrorMapper2(3);

    public final static ErrorMapper2 case4 = new ErrorMapper2(4);

    public final static ErrorMapper2 case5 = new ErrorMapper2(5);

    public final static ErrorMapper2 case6 = new ErrorMapper2(6);

    public final static ErrorMapper2 case7 = new ErrorMapper2(7);

    public final static ErrorMapper2 case8 = new ErrorMapper2(8);

    public final static ErrorMapper2 case9 = new ErrorMapper2(9);

    public final static ErrorMapper2 case10 = new ErrorMapper2(10);

    public final static ErrorMapper2 case11 = new ErrorMapper2(11);

    public final static ErrorMapper2 case12 = new ErrorMapper2(12);

    public final static ErrorMapper2 case13 = new ErrorMapper2(13);

    // Chooses which failure type apply() builds.
    public final int selector;

    @Override
    public final Object apply(Object object) {
        // The argument must be a Throwable or null; anything else throws ClassCastException from
        // the cast in the chosen branch.
        switch (selector) {
            case(0): {
                Throwable it = (Throwable) object;
                return new SpeakerUseCase.SpeakersResult.Failure(it);
            }
            case(1): {
                Throwable it = (Throwable) object;
                return new StateCallState.StateCallResult.Failure(it);
            }
            // Example: case2.apply(e) returns SubmitVotePollState.SubmitVotePollResult.Failure
            // holding e, matching the success type from ResponseMapper2.case2.
            case(2): {
                Throwable it = (Throwable) object;
                return new SubmitVotePollState.SubmitVotePollResult.Failure(it);
            }
            case(3): {
                Throwable it = (Throwable) object;
                return new UserInteractionResult.Result.Failure(it);
            }
            case(4): {
                Throwable it = (Throwable) object;
                return new UsersRepository.UsersResult.UsersFailure(it);
            }
            case(5): {
                Throwable it = (Throwable) object;
                return new BriefcaseCertificatesRepository.BriefcaseCertificatesResult.BriefcaseCertificatesFailure(it);
            }
            case(6): {
                Throwable it = (Throwable) object;
                return new BriefcaseNoteRepository.Result.Failure(it);
            }
            // Selectors 7, 8 and 9 share ProfileSectionsRepository.ActionResult.Failure, mirroring
            // the same three selectors in ResponseMapper2.
            case(7): {
                Throwable it = (Throwable) object;
                return new ProfileSectionsRepository.ActionResult.Failure(it);
            }
            case(8): {
                Throwable it = (Throwable) object;
                return new ProfileSectionsRepository.ActionResult.Failure(it);
            }
            case(9): {
                Throwable it = (Throwable) object;
                return new ProfileSectionsRepository.ActionResult.Failure(it);
            }
            case(10): {
                Throwable it = (Throwable) object;
                return new UserLanguageUseCase.State.Failure(it);
            }
            case(11): {
                Throwable it = (Throwable) object;
                return new UserModuleUseCase.LoginResult.Failure(it);
            }
            case(12): {
                Throwable it = (Throwable) object;
                return new UserModuleUseCase.CommonResult.Failure(it);
            }
            // Covers case13 and any selector outside 0 to 12, so a new selector added without its
            // own branch becomes an AppUpdateResult failure.
            default: {
                Throwable it = (Throwable) object;
                return new UserModuleUseCase.AppUpdateResult.Failure(it);
            }
        }
    }

    /**
     * Any int is accepted, and values without a case branch map through the default.
     */
    public ErrorMapper2(int selector) {
        this.selector = selector;
    }
}
