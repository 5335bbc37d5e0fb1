/*
 * Wraps a CommonResponse in the success result type named by an int selector fixed at
 * construction, as a raw RxJava Function suited to map. It is the success-side twin of
 * ErrorMapper2: for every selector the two build Success and Failure of the same result family, so
 * caseN of each can be paired on one call. The static case0 to case13 instances carry no state but
 * the final selector. apply does no work beyond one cast and one constructor call.
 */
package app.feed.data;

import profile.BriefcaseCertificatesRepository;
import profile.BriefcaseNoteRepository;
import profile.ProfileSectionsRepository;
import com.torritra.models.common.CommonResponse;
import io.reactivex.functions.Function;
import userusecase.UserLanguageUseCase;
import userusecase.UserModuleUseCase;

public final class ResponseMapper2 implements Function {

    public final static ResponseMapper2 case0 = new ResponseMapper2(0);

    public final static ResponseMapper2 case1 = new ResponseMapper2(1);

    public final static ResponseMapper2 case2 = new ResponseMapper2(2);

    public final static ResponseMapper2 case3 = new ResponseMapper2(3);

    public final static ResponseMapper2 case4 = new ResponseMapper2(4);

    public final static ResponseMapper2 case5 = new ResponseMapper2(5);

    public final static ResponseMapper2 case6 = new ResponseMapper2(6);

    public final static ResponseMapper2 case7 = new ResponseMapper2(7);

    public final static ResponseMapper2 case8 = new ResponseMapper2(8);

    public final static ResponseMapper2 case9 = new ResponseMapper2(9);

    public final static ResponseMapper2 case10 = new ResponseMapper2(10);

    public final static ResponseMapper2 case11 = new ResponseMapper2(11);

    public final static ResponseMapper2 case12 = new ResponseMapper2(12);

    public final static ResponseMapper2 case13 = new ResponseMapper2(13);

    // Chooses which success type apply() builds.
    public final int selector;

    @Override
    public final Object apply(Object object) {
        // A non-CommonResponse argument fails the branch's cast with ClassCastException, and null
        // is not rejected here but reaches the constructor.
        switch (selector) {
            case(0): {
                CommonResponse it = (CommonResponse) object;
                return new SpeakerUseCase.SpeakersResult.Success(it);
            }
            case(1): {
                CommonResponse it = (CommonResponse) object;
                return new StateCallState.StateCallResult.Success(it);
            }
            case(2): {
                CommonResponse it = (CommonResponse) object;
                return new SubmitVotePollState.SubmitVotePollResult.Success(it);
            }
            // Selector 3 gives UserInteractionResult.Result.Success, the same type
            // ListResponseMapper builds at selector 1.
            case(3): {
                CommonResponse it = (CommonResponse) object;
                return new UserInteractionResult.Result.Success(it);
            }
            case(4): {
                CommonResponse it = (CommonResponse) object;
                return new UsersRepository.UsersResult.UsersSuccess(it);
            }
            // Example: case5.apply(r) returns
            // BriefcaseCertificatesRepository.BriefcaseCertificatesResult.BriefcaseCertificatesSuccess
            // wrapping r, and ErrorMapper2.case5 gives the matching failure.
            case(5): {
                CommonResponse it = (CommonResponse) object;
                return new BriefcaseCertificatesRepository.BriefcaseCertificatesResult.BriefcaseCertificatesSuccess(it);
            }
            case(6): {
                CommonResponse it = (CommonResponse) object;
                return new BriefcaseNoteRepository.Result.Success(it);
            }
            // Selectors 7, 8 and 9 build the same ProfileSectionsRepository.ActionResult.Success,
            // so they differ only in which instance a caller names.
            case(7): {
                CommonResponse it = (CommonResponse) object;
                return new ProfileSectionsRepository.ActionResult.Success(it);
            }
            case(8): {
                CommonResponse it = (CommonResponse) object;
                return new ProfileSectionsRepository.ActionResult.Success(it);
            }
            case(9): {
                CommonResponse it = (CommonResponse) object;
                return new ProfileSectionsRepository.ActionResult.Success(it);
            }
            case(10): {
                CommonResponse it = (CommonResponse) object;
                return new UserLanguageUseCase.State.Success(it);
            }
            case(11): {
                CommonResponse it = (CommonResponse) object;
                return new UserModuleUseCase.LoginResult.Success(it);
            }
            // Selector 12 gives UserModuleUseCase.CommonResult.Success, the same type that
            // DetailResponseMapper and ListResponseMapper build at several selectors.
            case(12): {
                CommonResponse it = (CommonResponse) object;
                return new UserModuleUseCase.CommonResult.Success(it);
            }
            // Reached by case13 and by any selector outside 0 to 12, including negatives, all
            // giving UserModuleUseCase.AppUpdateResult.Success.
            default: {
                CommonResponse it = (CommonResponse) object;
                return new UserModuleUseCase.AppUpdateResult.Success(it);
            }
        }
    }

    public ResponseMapper2(int selector) {
        this.selector = selector;
    }
}
