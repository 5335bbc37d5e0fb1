/*
 * Converts a Throwable into a failure result type named by an int selector set at construction,
 * with one cast and one constructor call per apply. As a raw RxJava Function it fits
 * onErrorReturn. Its run method lets the same instances be passed where RxJava expects an Action,
 * without doing anything. Instances case0 to case15 hold only the final selector, and case14,
 * case15 and any unlisted selector all reach the same default branch.
 */
package app.feed.data;

import profile.BriefcaseDownloadRepository;
import coverimages.CoverImagesUseCase;
import profile.ProfileSectionsRepository;
import image.SignedUrlState;
import io.reactivex.functions.Function;
import io.reactivex.functions.Action;
import userusecase.UserModuleUseCase;
import app.usecase.TimezoneUseCase;

/**
 * Maps a Throwable to a failure type chosen by selector, and also serves as an empty Action.
 * Its selectors 3–14 line up with ListResponseMapper's 0–11, so success k there pairs with failure
 * k+3 here. For example, ListResponseMapper 2 and this class's 5 both use SignedUrlState.
 * Selectors 0–2 have no counterpart in ListResponseMapper.
 */
public final class ThrowableMapper implements Function, Action {

    public final static ThrowableMapper case0 = new ThrowableMapper(0);

    public final static ThrowableMapper case1 = new ThrowableMapper(1);

    public final static ThrowableMapper case2 = new ThrowableMapper(2);

    public final static ThrowableMapper case3 = new ThrowableMapper(3);

    public final static ThrowableMapper case4 = new ThrowableMapper(4);

    public final static ThrowableMapper case5 = new ThrowableMapper(5);

    public final static ThrowableMapper case6 = new ThrowableMapper(6);

    public final static ThrowableMapper case7 = new ThrowableMapper(7);

    public final static ThrowableMapper case8 = new ThrowableMapper(8);

    public final static ThrowableMapper case9 = new ThrowableMapper(9);

    public final static ThrowableMapper case10 = new ThrowableMapper(10);

    public final static ThrowableMapper case11 = new ThrowableMapper(11);

    public final static ThrowableMapper case12 = new ThrowableMapper(12);

    public final static ThrowableMapper case13 = new ThrowableMapper(13);

    public final static ThrowableMapper case14 = new ThrowableMapper(14);

    public final static ThrowableMapper case15 = new ThrowableMapper(15);

    // Chooses which failure type apply() builds.
    public final int selector;
    @Override
    public Object apply(Object object) {
        // A non-Throwable argument fails the cast with ClassCastException, while null passes the
        // cast unchanged into the failure constructor.
        switch (selector) {
            // Selector 0 builds SpeakerUseCase.SpeakersResult.Failure, the same type
            // ErrorMapper2.case0 builds, so either class can serve that result family.
            case(0): {
                Throwable it = (Throwable) object;
                return new SpeakerUseCase.SpeakersResult.Failure(it);
            }
            // Selectors 1 and 2 produce failure types that none of the other four mappers builds.
            case(1): {
                Throwable it = (Throwable) object;
                return new QualaRioAnalyticsState.QualaRioAnalyticsResult.QualaRioAnalyticsFailure(it);
            }
            case(2): {
                Throwable it = (Throwable) object;
                return new SubmitQnAAnswerUseCase.Result.Failure(it);
            }
            case(3): {
                Throwable it = (Throwable) object;
                return new SurveyQuestionsResult.Result.Failure(it);
            }
            case(4): {
                Throwable it = (Throwable) object;
                return new UserInteractionResult.Result.Failure(it);
            }
            case(5): {
                Throwable it = (Throwable) object;
                return new SignedUrlState.Result.Failure(it);
            }
            case(6): {
                Throwable it = (Throwable) object;
                return new BriefcaseDownloadRepository.Result.Failure(it);
            }
            case(7): {
                Throwable it = (Throwable) object;
                return new CoverImagesUseCase.Result.Failure(it);
            }
            // Selectors 8 and 9 both give ProfileSectionsRepository.SettingsResult.Failure,
            // pairing with ListResponseMapper's selectors 5 and 6.
            case(8): {
                Throwable it = (Throwable) object;
                return new ProfileSectionsRepository.SettingsResult.Failure(it);
            }
            case(9): {
                Throwable it = (Throwable) object;
                return new ProfileSectionsRepository.SettingsResult.Failure(it);
            }
            case(10): {
                Throwable it = (Throwable) object;
                return new ProfileSectionsRepository.SectionDeleteResult.Failure(it);
            }
            // Selectors 11, 12 and 13 share UserModuleUseCase.CommonResult.Failure, so for example
            // case12.apply(e) and case13.apply(e) return objects of the same type.
            case(11): {
                Throwable it = (Throwable) object;
                return new UserModuleUseCase.CommonResult.Failure(it);
            }
            case(12): {
                Throwable it = (Throwable) object;
                return new UserModuleUseCase.CommonResult.Failure(it);
            }
            case(13): {
                Throwable it = (Throwable) object;
                return new UserModuleUseCase.CommonResult.Failure(it);
            }
            // Reached by case14, case15 and any selector outside 0 to 13, negatives included, all
            // giving TimezoneUseCase.Result.Failure.
            default: {
                Throwable it = (Throwable) object;
                return new TimezoneUseCase.Result.Failure(it);
            }
        }

    }

    /**
     * Any int is accepted, and the selector matters only to apply, never to run.
     */
    public ThrowableMapper(int selector) {
        this.selector = selector;
    }

    // No-op action.
    @Override
    public void run(){
        // Returns at once with no side effects, so every instance, whatever its selector, behaves
        // the same when run as an Action.
        return;
    }
}
