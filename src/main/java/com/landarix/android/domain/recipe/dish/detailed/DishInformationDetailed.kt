/*
 * Shows a dish in detail. The header and ingredients come from the DishDetails passed in the
 * arguments, while instructions and nutrition appear only after a fuller DishInformationNugget
 * arrives. The fragment keeps both models in its arguments bundle, and a stored recipe ID marks
 * that a fetch is still needed. onCreate reads that ID and subscribes to the view model's live
 * data, and onStart starts the fetch and shows the loading view. onModelResponse stores a matching
 * result and rebinds every view.
 */
package com.landarix.android.domain.recipe.dish.detailed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.landarix.android.databinding.TwoDishInformationDetailedBinding
import com.landarix.android.domain.recipe.dish.view.IngredientsView
import com.landarix.android.domain.recipe.dish.view.InstructionsView
import com.landarix.android.domain.recipe.dish.view.NutritionalFactsView
import com.landarix.android.domain.recipe.dish.view.RecipeHeaderView
import com.landarix.android.two.detail.DetailScrollableConvoPage
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.vertical.common.parcel.HoundParcels
import com.landarix.core.model.recipe.DishDetails
import com.landarix.core.model.recipe.search.DishInformationNugget
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.isVisible
import com.miderio.dogpark.treats.extensions.show

class DishInformationDetailed : DetailScrollableConvoPage() {

  companion object {
    private const val ARG_MODEL = "ARG_MODEL"
    private const val ARG_ENRICHED_MODEL = "ARG_ENRICHED_MODEL"
    private const val ARG_RECIPE_ID = "ARG_RECIPE_ID"

    /**
     * The recipe ID is stored only when the model has one. Without it, onCreate leaves recipeId
     * null, so isEnriched reads true and onStart never fetches.
     */
    fun newInstance(model: DishDetails,
                    identity: ResultIdentity): DishInformationDetailed {
      val detailed = DishInformationDetailed()
      val args = detailed.getArgs(identity)
      args.putParcelable(ARG_MODEL, HoundParcels.wrap(model))
      model.recipeID?.let { args.putInt(ARG_RECIPE_ID, it) }
      detailed.arguments = args

      return detailed
    }
  }

  /**
   * Reads and writes go straight through the arguments bundle, so the value lasts across fragment
   * recreation. With no arguments, the getter yields null and the setter does nothing.
   */
  private var model: DishDetails?
    get() {
      val args = arguments
      return if (args != null) {
        val parcel = args.getParcelable<Parcelable>(ARG_MODEL)
        HoundParcels.unwrap(parcel) as DishDetails?
      } else {
        null
      }
    }
    set(value) {
      val args = arguments
      args?.putParcelable(ARG_MODEL, HoundParcels.wrap(value))
    }

  /**
   * Stays null until a matching fetch result is stored. bind() uses its presence to decide whether
   * instructions and nutrition are bound.
   */
  private var enrichedModel: DishInformationNugget?
    get() {
      val args = arguments
      return if (args != null) {
        val parcel = args.getParcelable<Parcelable>(ARG_ENRICHED_MODEL)
        HoundParcels.unwrap(parcel) as DishInformationNugget?
      } else {
        null
      }
    }
    set(value) {
      val args = arguments
      args?.putParcelable(ARG_ENRICHED_MODEL, HoundParcels.wrap(value))
    }

  /**
   * Derived from recipeId rather than stored, so it is true whenever recipeId is null. Setting
   * false has no effect, while setting true clears recipeId.
   */
  private var isEnriched: Boolean
    get() = recipeId == null
    set(value) {
      if (value) {
        recipeId = null
      }
    }

  /**
   * Backed by the loading view's visibility, so it may only be used after onCreateContent has
   * assigned loadingView.
   */
  private var isEnriching: Boolean
    get() = loadingView.isVisible
    set(value) {
      if (value) loadingView.show() else loadingView.gone()
    }

  private var recipeId: Int? = null

  private val observer = Observer<ModelResponse<*>> {
    this.onModelResponse(it)
  }

  private lateinit var viewModel: DishInformationVm

  private lateinit var loadingView: View

  private lateinit var headerView: RecipeHeaderView

  private lateinit var ingredientsView: IngredientsView

  private lateinit var instructionsView: InstructionsView

  private lateinit var nutritionView: NutritionalFactsView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val args = arguments
    // Track this for enriching the model if necessary
    recipeId = args?.takeIf { it.containsKey(ARG_RECIPE_ID) }?.getInt(ARG_RECIPE_ID)

    // In case we need to fetch details, create this in "onCreate" so we hold onto it
    // when our activity is recreated
    viewModel = ViewModelProvider(this).get(DishInformationVm::class.java)
    // The observer uses the fragment as lifecycle owner, and onModelResponse touches views, so
    // delivery must come after onCreateContent has assigned them.
    viewModel.dishDetailsLd.observe(this, observer)
  }

  override fun onCreateContent(
      inflater: LayoutInflater,
      container: ViewGroup,
      savedInstanceState: Bundle?): View {

    val binding = TwoDishInformationDetailedBinding.inflate(inflater, container, false)

    // References for convenience
    val detailedView = binding.information
    loadingView = binding.loading.root
    headerView = detailedView.header
    ingredientsView = detailedView.ingredients
    instructionsView = detailedView.instructions
    nutritionView = detailedView.nutrition

    // For detailed view, bind all components to their full view.
    ingredientsView.isCondensed = false
    instructionsView.isCondensed = false

    // Get details from args and bind
    arguments?.let {
      model = HoundParcels.unwrap(it.getParcelable<Parcelable>(ARG_MODEL)) as DishDetails?
      bind()
    }
    return binding.root
  }

  override fun onStart() {
    super.onStart()

    // If "complete" model is unavailable, fetch it on start
    if (!isEnriched) {
      // No fetch when the args held no recipe ID; a successful response sets isEnriched, which
      // clears recipeId, so later starts do not fetch again.
      recipeId?.let {
        viewModel.fetch(it)
        isEnriching = true
      }
    }
  }

  private fun onModelResponse(response: ModelResponse<*>) {
    when (response.status) {
      ModelResponse.Status.SUCCESS -> {
        isEnriching = false

        val extracted = response.data as DishInformationNugget?
        val isExtractedApplicable = extracted?.dishDetails?.recipeID == model?.recipeID

        if (extracted != null && isExtractedApplicable) {
          model = extracted.dishDetails
          enrichedModel = extracted
          isEnriched = true
          bind()
        }
      }
      // On error recipeId stays set, so the next onStart retries the fetch.
      ModelResponse.Status.ERROR -> isEnriching = false
      else -> {}
    }
  }

  /**
   * Bind available information if any.
   */
  private fun bind() {
    // Reset all
    headerView.reset()
    // Ingredients and nutrition are hidden first so that a field missing on rebind does not leave
    // stale content visible. Instructions are reset but never hidden here.
    instructionsView.reset()
    ingredientsView.reset()
    ingredientsView.gone()
    nutritionView.reset()
    nutritionView.gone()

    val details = model
    if (details != null) {
      headerView.bind(details)
      bindIngredients(details)
    }

    val enriched = enrichedModel
    if (enriched != null) {
      bindInstructions(enriched)
      bindNutrition(enriched)
    }
  }

  private fun bindIngredients(model: DishDetails) {
    // A null ingredient list returns before show(), leaving the view hidden by bind()'s reset.
    val ingredients = model.ingredients ?: return
    ingredientsView.bind(ingredients)
    ingredientsView.show()
  }

  private fun bindInstructions(model: DishInformationNugget) {
    val details = model.dishDetails
    val instructions = model.processedInstructions
    instructionsView.bind(details, instructions)
  }

  private fun bindNutrition(model: DishInformationNugget) {
    // Missing nutrition info returns early, so the nutrition view stays hidden.
    val nutritionInfo = model.dishDetails.nutritionInfo ?: return
    nutritionView.bind(nutritionInfo)
    nutritionView.show()
  }
}
